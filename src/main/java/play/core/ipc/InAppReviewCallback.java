package play.core.ipc;

import android.os.IInterface;

/**
 * com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback
 */
public interface InAppReviewCallback extends IInterface {
}
