/*
 * Client proxy that sends the three asset-pack extraction callbacks over a binder as one-way
 * calls. Each method takes a parcel that already carries the interface token and writes its
 * Bundles in the nullable layout. It then transacts with that call's code, and the base class
 * recycles the parcel and turns a dead remote into IllegalStateException.
 */
package play.core.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

/**
 * com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback
 */
public final class AssetPackExtractionServiceCallbackProxy extends BinderProxyBase
        implements AssetPackExtractionServiceCallback {
    public AssetPackExtractionServiceCallbackProxy(IBinder binder) {
        // The receiver's enforceInterface rejects any call whose token differs from this
        // descriptor.
        super(binder, "com.google.android.play.core.oblanex.protocol.IAssetPackExtractionServiceCallback");
    }

    /**
     * Codes must match the receiver: 4 for started, 3 for error, 2 for progress.
     */
    @Override
    public final void onExtractionStarted(Bundle bundle) {
        Parcel data = this.obtainParcel();
        // A null bundle is sent as int 0.
        ParcelUtils.writeParcelable(data, bundle);
        this.transact(4, data);
    }

    @Override
    public final void onExtractionError(Bundle bundle) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, bundle);
        this.transact(3, data);
    }

    @Override
    public final void onExtractionProgress(Bundle bundle, Bundle progress) {
        Parcel data = this.obtainParcel();
        // Written bundle first, then progress; the receiver must read them in that order.
        ParcelUtils.writeParcelable(data, bundle);
        ParcelUtils.writeParcelable(data, progress);
        this.transact(2, data);
    }
}
