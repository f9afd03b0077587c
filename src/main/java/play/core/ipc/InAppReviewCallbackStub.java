/*
 * Binder stub that decodes review-service callback transactions. Code 2 reads one Bundle and
 * passes it to onReviewResult, which requires the concrete object to be a RequestReviewCallback.
 * Any other code returns false, so the transaction is not handled.
 */
package play.core.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback
 */
public abstract class InAppReviewCallbackStub extends BinderBase implements InAppReviewCallback {
    public InAppReviewCallbackStub() {
        super("com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
    }

    @Override
    public final boolean onTransact(int method, Parcel data) {
        switch (method) {
            case 2: {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle result = (Bundle) ParcelUtils.readParcelable(data);
                ((com.google.android.play.core.review.RequestReviewCallback) this).onReviewResult(result);
                return true;
            }
            default:
                return false;
        }
    }
}
