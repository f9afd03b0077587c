/*
 * Settles one TaskCompletionSource from the asset-module service's replies. Every callback first
 * calls release on the backend's serviceManager and then logs the reply. Keep-alive and
 * module-completed replies complete the task with null, and an error reply fails it with an
 * AssetPackException holding the bundle's error_code. The try-set calls leave an already settled
 * task as it is, so a later reply does not throw.
 */
package app.oblanex;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.play.core.assetpacks.AssetModuleServiceClient;
import com.google.android.play.core.assetpacks.AssetPackException;

/**
 * Answer of the asset-module service to one request: each answer releases the connection and ends
 * the request's task.
 */
public class ServiceCallback<T> {

    public final AssetModuleServiceClient backend;

    public final TaskCompletionSource<T> taskSource;

    public ServiceCallback(AssetModuleServiceClient backend, TaskCompletionSource<T> taskSource) {
        this.backend = backend;
        this.taskSource = taskSource;
    }

    /**
     * None of the three callbacks reads extras.
     */
    public void onKeepAlive(Bundle bundle, Bundle extras) {
        backend.serviceManager.release();
        AssetModuleServiceClient.logger.log(4, "onKeepAlive(%b)", bundle.getBoolean("keep_alive"));
        taskSource.trySetResult(null);
    }

    public void onNotifyModuleCompleted(Bundle bundle, Bundle extras) {
        backend.serviceManager.release();
        AssetModuleServiceClient.logger.log(4, "onNotifyModuleCompleted(%d)", bundle.getInt("session_id"));
        taskSource.trySetResult(null);
    }

    public void onError(Bundle bundle) {
        backend.serviceManager.release();
        int errorCode = bundle.getInt("error_code");
        AssetModuleServiceClient.logger.log(6, "onError(%d)", errorCode);
        taskSource.trySetException(new AssetPackException(errorCode));
    }
}
