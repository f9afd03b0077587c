// Stand-in for Play Core's asset-pack backend that talks to the Play Store's asset-module service: it
// binds the service through a ServiceState and sends keep-alive and notify-module-completed requests,
// each answered on a callback.
package com.google.android.play.core.assetpacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicBoolean;

import app.oblanex.AssetPackService;
import app.oblanex.KeepAliveCallback;
import app.oblanex.PackStorage;
import app.oblanex.RetryModuleCompletion;
import logging.TagLogger;
import play.core.ipc.ListenerTask;
import play.core.ipc.ServiceState;

public final class AssetModuleServiceClient implements AssetPackService {
    public static final TagLogger logger = new TagLogger("AssetPackServiceImpl");
    public static final String BIND_ACTION = "com.google.android.play.core.assetmoduleservice.BIND_ASSET_MODULE_SERVICE";

    public final String packageName;
    public final PackStorage storage;
    /** The connection to the asset-module service; the service is used in process. */
    public final ServiceState serviceManager;
    /** True while a keep-alive request is out. */
    public final AtomicBoolean keepingAlive = new AtomicBoolean();

    public AssetModuleServiceClient(Context context, PackStorage storage) {
        this.packageName = context.getPackageName();
        this.storage = storage;
        this.serviceManager = new ServiceState(context, logger, "AssetPackService",
                new Intent(BIND_ACTION).setPackage("com.android.vending"), binder -> (AssetModuleService) binder);
    }

    /** Asks the service to keep the connection alive; one request at a time. */
    public final void keepAlive() {
        if (!keepingAlive.compareAndSet(false, true)) {
            logger.log(4, "Service is already kept alive.");
            return;
        }
        logger.log(4, "keepAlive");
        TaskCompletionSource<Void> completer = new TaskCompletionSource<>();
        serviceManager.run(completer, new ListenerTask(completer) {
            @Override
            public void execute() {
                ((AssetModuleService) serviceManager.service).keepAlive(packageName, new Bundle(),
                        new KeepAliveCallback(AssetModuleServiceClient.this, completer));
            }
        });
    }

    /** Tells the service that the pack of the session is complete, retrying up to retriesLeft times. */
    public final void notifyModuleCompleted(int sessionId, String packName, int retriesLeft) {
        logger.log(4, "notifyModuleCompleted(%d, %s)", sessionId, packName);
        TaskCompletionSource<Void> completer = new TaskCompletionSource<>();
        serviceManager.run(completer, new ListenerTask(completer) {
            @Override
            public void execute() {
                Bundle session = new Bundle();
                session.putInt("session_id", sessionId);
                session.putString("module_name", packName);
                ((AssetModuleService) serviceManager.service).notifyModuleCompleted(packageName, session, new Bundle(),
                        new RetryModuleCompletion(AssetModuleServiceClient.this, completer, sessionId, packName,
                                retriesLeft));
            }
        });
    }
}
