/*
 * Review service interface with one call: a package name, extras and a callback for the result.
 */
package play.core.ipc;

import android.os.Bundle;
import android.os.IInterface;

/**
 * com.google.android.play.core.inappreview.protocol.IInAppReviewService
 */
public interface InAppReviewService extends IInterface {
    void requestReview(String packageName, Bundle extras, InAppReviewCallback callback);
}
