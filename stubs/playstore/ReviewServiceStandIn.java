// Stand-in for the Play Store's in-app review service (these machines have no Play Store): it reads the
// proxy's request parcel and answers on the callback binder with code 2 and a Bundle: the package and
// whether the review flow is a no-op (apps the store did not install get a no-op flow).
package playstore;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import play.core.ipc.BinderProxyBase;
import play.core.ipc.InAppReviewCallback;
import play.core.ipc.InAppReviewServiceStub;
import play.core.ipc.ParcelUtils;

public final class ReviewServiceStandIn extends InAppReviewServiceStub {
    private final Set<String> storeInstalled;

    public ReviewServiceStandIn(String... storeInstalledPackages) {
        this.storeInstalled = new HashSet<>(Arrays.asList(storeInstalledPackages));
    }

    @Override
    public boolean onTransact(int code, Parcel data) {
        if (code != 2) {
            return false;
        }
        data.enforceInterface("com.google.android.play.core.inappreview.protocol.IInAppReviewService");
        String packageName = data.readString();
        Bundle extras = (Bundle) ParcelUtils.readParcelable(data);
        IBinder callback = data.readStrongBinder();
        requestReview(packageName, extras, () -> callback);
        return true;
    }

    @Override
    public void requestReview(String packageName, Bundle extras, InAppReviewCallback callback) {
        Bundle result = new Bundle();
        result.putString("package_name", packageName);
        result.putBoolean("is_review_no_op", !storeInstalled.contains(packageName));
        BinderProxyBase reply = new BinderProxyBase(callback.asBinder(),
                "com.google.android.play.core.inappreview.protocol.IInAppReviewServiceCallback");
        Parcel data = reply.obtainParcel();
        ParcelUtils.writeParcelable(data, result);
        reply.transact(2, data);
    }
}
