// Stand-in for Play Core's split-install client: its connection to the Play Store's split-install
// service (a ServiceState), which each reply on a SplitInstallCallbackImpl releases, and its logger.
package splitinstall;

import android.content.Context;
import android.content.Intent;

import logging.TagLogger;
import play.core.ipc.ServiceState;
import play.core.ipc.SplitInstallService;

public final class SplitInstallServiceClient {
    public static final TagLogger logger = new TagLogger("SplitInstallService");
    public static final String BIND_ACTION = "com.google.android.play.core.splitinstall.BIND_SPLIT_INSTALL_SERVICE";

    /** The connection to the split-install service; there is no proxy, so the service is used in process. */
    public final ServiceState serviceManager;

    public SplitInstallServiceClient(Context context) {
        this.serviceManager = new ServiceState(context, logger, "SplitInstallService",
                new Intent(BIND_ACTION).setPackage("com.android.vending"), binder -> (SplitInstallService) binder);
    }
}
