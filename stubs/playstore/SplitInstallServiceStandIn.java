// Stand-in for the Play Store's split-install service (these machines have no Play Store): for modules
// it offers it opens a session and answers code 2 (session id, state Bundle) on the callback binder;
// otherwise code 6 with "error_code" -2 (MODULE_UNAVAILABLE), or -3 (INVALID_REQUEST) for no module.
package playstore;

import android.os.Bundle;
import android.os.Parcel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import play.core.ipc.BinderProxyBase;
import play.core.ipc.ParcelUtils;
import play.core.ipc.SplitInstallCallback;
import play.core.ipc.SplitInstallServiceStub;

public final class SplitInstallServiceStandIn extends SplitInstallServiceStub {
    private final Set<String> modules;
    private int lastSessionId;

    public SplitInstallServiceStandIn(String... modules) {
        this.modules = new HashSet<>(Arrays.asList(modules));
    }

    @Override
    public synchronized void startDownload(String packageName, List<Bundle> splitsInfo, Bundle managedSplits, SplitInstallCallback callback) {
        ArrayList<String> names = new ArrayList<>();
        for (Bundle split : splitsInfo) {
            names.add(split.getString("module_name"));
        }
        BinderProxyBase reply = new BinderProxyBase(callback.asBinder(),
                "com.google.android.play.core.splitinstall.protocol.ISplitInstallServiceCallback");
        Parcel data = reply.obtainParcel();
        if (!names.isEmpty() && modules.containsAll(names)) {
            int sessionId = ++lastSessionId;
            Bundle state = new Bundle();
            state.putInt("session_id", sessionId);
            state.putInt("status", 1);
            state.putStringArrayList("module_names", names);
            data.writeInt(sessionId);
            ParcelUtils.writeParcelable(data, state);
            reply.transact(2, data);
        } else {
            Bundle error = new Bundle();
            error.putInt("error_code", names.isEmpty() ? -3 : -2);
            ParcelUtils.writeParcelable(data, error);
            reply.transact(6, data);
        }
    }
}
