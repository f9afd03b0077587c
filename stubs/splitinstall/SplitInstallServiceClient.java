// Stand-in for Play Core's split-install client: binds the Play Store's split-install service through a
// ServiceState and asks it to install modules; the answer comes back on a SplitInstallCallbackImpl.
package splitinstall;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.List;

import logging.TagLogger;
import play.core.ipc.ListenerTask;
import play.core.ipc.ServiceState;
import play.core.ipc.SplitInstallService;

public final class SplitInstallServiceClient {
    public static final TagLogger logger = new TagLogger("SplitInstallService");
    public static final String BIND_ACTION = "com.google.android.play.core.splitinstall.BIND_SPLIT_INSTALL_SERVICE";

    public final String packageName;
    /** The connection to the split-install service; there is no proxy, so the service is used in process. */
    public final ServiceState serviceManager;

    public SplitInstallServiceClient(Context context) {
        this.packageName = context.getPackageName();
        this.serviceManager = new ServiceState(context, logger, "SplitInstallService",
                new Intent(BIND_ACTION).setPackage("com.android.vending"), binder -> (SplitInstallService) binder);
    }

    /** Starts installing the modules; the task gives the session id or fails with SplitInstallException. */
    public final Task<Integer> startInstall(List<String> moduleNames) {
        logger.log(4, "startInstall(%s)", moduleNames);
        TaskCompletionSource<Integer> completer = new TaskCompletionSource<>();
        serviceManager.run(completer, new ListenerTask(completer) {
            @Override
            public void execute() {
                ArrayList<Bundle> splits = new ArrayList<>();
                for (String name : moduleNames) {
                    Bundle split = new Bundle();
                    split.putString("module_name", name);
                    splits.add(split);
                }
                ((SplitInstallService) serviceManager.service).startDownload(packageName, splits, new Bundle(),
                        new SplitInstallCallbackImpl(SplitInstallServiceClient.this, completer));
            }
        });
        return completer.getTask();
    }
}
