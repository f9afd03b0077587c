/*
 * Abstract service-side base for the review service, built with a null descriptor passed to
 * BinderBase.
 */
package play.core.ipc;

/**
 * com.google.android.play.core.inappreview.protocol.IInAppReviewService
 */
public abstract class InAppReviewServiceStub extends BinderBase implements InAppReviewService {
    public static final int DEFAULT_FLAGS = 0;

    protected InAppReviewServiceStub() {
        super(null);
    }
}
