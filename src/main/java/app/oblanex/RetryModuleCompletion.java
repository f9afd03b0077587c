/*
 * Handles an error reply to a module-completed notification by sending the notification again with
 * one fewer retry left.
 */
package app.oblanex;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetModuleServiceClient;

public final class RetryModuleCompletion extends ServiceCallback<Void> {
    public final int sessionId;
    public final String packName;

    public final int retriesLeft;

    public final AssetModuleServiceClient manager;

    public RetryModuleCompletion(AssetModuleServiceClient manager,
            com.google.android.gms.tasks.TaskCompletionSource<Void> taskSource, int sessionId, String assetPackName,
            int retriesLeft) {
        super(manager, taskSource);
        this.manager = manager;
        this.sessionId = sessionId;
        this.packName = assetPackName;
        this.retriesLeft = retriesLeft;
    }

    @Override
    public final void onError(Bundle bundle) {
        // Calls release on the manager's serviceManager first, before logging and retrying.
        manager.serviceManager.release();
        int errorCode = bundle.getInt("error_code");
        AssetModuleServiceClient.logger.log(6, "onError(%d), retrying notifyModuleCompleted...",
                new Object[]{errorCode});
        // Passes retriesLeft - 1 along; with 0 nothing is retried and the error goes no further
        // here.
        if (this.retriesLeft > 0) {
            manager.notifyModuleCompleted(this.sessionId, this.packName, this.retriesLeft - 1);
        }
    }
}
