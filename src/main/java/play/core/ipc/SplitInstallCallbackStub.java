/*
 * Decodes split-install callback transactions by code and treats itself as a
 * SplitInstallCallbackImpl. Every handled code first releases the client's service manager and
 * then logs. Only codes 2 and 6 settle the task: 2 sets the session id as the result and 6 fails
 * it with SplitInstallException. Codes 3 to 5 and 7 to 13 read their arguments, release and log
 * only. Any other code returns false, leaving the transaction unhandled.
 */
package play.core.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.play.core.splitinstall.SplitInstallException;

import splitinstall.SplitInstallCallbackImpl;
import splitinstall.SplitInstallServiceClient;

/**
 * com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback
 */
public abstract class SplitInstallCallbackStub extends BinderBase implements SplitInstallCallback {
    public SplitInstallCallbackStub() {
        super("com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
    }

    @Override
    public final boolean onTransact(int method, Parcel data) {
        // Case numbers must match the codes the service sends; code 1 has no case and falls to
        // default.
        switch (method) {
            case 2: {
                // The int is read before the Bundle because fields must be read in the order the
                // service wrote them.
                int sessionId = data.readInt();
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data);
                // This cast only works when the concrete object is a SplitInstallCallbackImpl; any
                // other subclass throws ClassCastException here.
                SplitInstallCallbackImpl callback = (SplitInstallCallbackImpl) this;
                // Release happens before the completer is settled.
                callback.client.serviceManager.release();
                SplitInstallServiceClient.logger.log(4, "onStartInstall(%d)", new Object[]{sessionId});
                // The session id is boxed to an Integer and becomes the task's result.
                callback.completer.setResult(sessionId);
                // Each handled case returns true to tell the binder layer the call was consumed.
                return true;
            }
            // Codes 3, 4 and 5 share one layout, an int session id then a Bundle, and differ only
            // in the logged name.
            case 3: {
                int sessionId = data.readInt();
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle finalStates = (Bundle) ParcelUtils.readParcelable(data);
                ((SplitInstallCallbackImpl) this).client.serviceManager.release();
                SplitInstallServiceClient.logger.log(4, "onCompleteInstall(%d)", new Object[]{sessionId});
                return true;
            }
            case 4: {
                int sessionId = data.readInt();
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data);
                ((SplitInstallCallbackImpl) this).client.serviceManager.release();
                SplitInstallServiceClient.logger.log(4, "onCancelInstall(%d)", new Object[]{sessionId});
                return true;
            }
            case 5: {
                int sessionId = data.readInt();
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data);
                ((SplitInstallCallbackImpl) this).client.serviceManager.release();
                SplitInstallServiceClient.logger.log(4, "onGetSession(%d)", new Object[]{sessionId});
                return true;
            }
            case 6: {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                // Code 6 carries no session id, only a Bundle holding the error.
                Bundle error = (Bundle) ParcelUtils.readParcelable(data);
                SplitInstallCallbackImpl callback = (SplitInstallCallbackImpl) this;
                callback.client.serviceManager.release();
                // Bundle.getInt returns 0 when "error_code" is absent, so a missing code becomes
                // SplitInstallException(0).
                int errorCode = error.getInt("error_code");
                SplitInstallServiceClient.logger.log(6, "onError(%d)", new Object[]{errorCode});
                callback.completer.setException(new SplitInstallException(errorCode));
                return true;
            }
            case 7: {
                // Code 7 carries a typed list of Bundles rather than a single Bundle.
                data.createTypedArrayList(Bundle.CREATOR);
                ((SplitInstallCallbackImpl) this).client.serviceManager.release();
                SplitInstallServiceClient.logger.log(4, "onGetSessionStates", new Object[0]);
                return true;
            }
            // Codes 8 to 13 each carry one Bundle with no session id and log a fixed name.
            case 8: {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data);
                ((SplitInstallCallbackImpl) this).client.serviceManager.release();
                SplitInstallServiceClient.logger.log(4, "onDeferredUninstall", new Object[0]);
                return true;
            }
            case 9: {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data);
                ((SplitInstallCallbackImpl) this).client.serviceManager.release();
                SplitInstallServiceClient.logger.log(4, "onDeferredInstall", new Object[0]);
                return true;
            }
            case 10: {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data);
                ((SplitInstallCallbackImpl) this).client.serviceManager.release();
                SplitInstallServiceClient.logger.log(4, "onGetSplitsForAppUpdate", new Object[0]);
                return true;
            }
            case 11: {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data);
                ((SplitInstallCallbackImpl) this).client.serviceManager.release();
                SplitInstallServiceClient.logger.log(4, "onCompleteInstallForAppUpdate", new Object[0]);
                return true;
            }
            case 12: {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data);
                ((SplitInstallCallbackImpl) this).client.serviceManager.release();
                SplitInstallServiceClient.logger.log(4, "onDeferredLanguageInstall", new Object[0]);
                return true;
            }
            case 13: {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = (Bundle) ParcelUtils.readParcelable(data);
                ((SplitInstallCallbackImpl) this).client.serviceManager.release();
                SplitInstallServiceClient.logger.log(4, "onDeferredLanguageUninstall", new Object[0]);
                return true;
            }
            default:
                // Returning false reports the code as not handled.
                return false;
        }
    }
}
