/*
 * Proxy that packs requestReview arguments into a Parcel in a fixed order and sends them over the
 * binder as transaction code 2.
 */
package play.core.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * com.google.android.play.core.inappreview.protocol.IInAppReviewService
 */
public final class InAppReviewServiceProxy extends BinderProxyBase implements InAppReviewService {
    public InAppReviewServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.inappreview.protocol.IInAppReviewService");
    }

    @Override
    public final void requestReview(String packageName, Bundle extras, InAppReviewCallback callback) {
        Parcel data = this.obtainParcel();
        data.writeString(packageName);
        ParcelUtils.writeParcelable(data, extras);
        // Casting the callback to IBinder means it must itself be a binder object, such as an
        // InAppReviewCallbackStub.
        data.writeStrongBinder((IBinder) callback);
        this.transact(2, data);
    }
}
