package app.oblanex;

import android.os.Bundle;

import com.google.android.play.core.assetpacks.AssetModuleServiceClient;

/**
 * Callback from the asset pack service that clears the keep-alive flag and keeps the manager alive
 * again when the service asks for it.
 */
public final class KeepAliveCallback extends ServiceCallback<Void> {

  public final AssetModuleServiceClient assetPackManager;


  public KeepAliveCallback(AssetModuleServiceClient assetPackManager,
      com.google.android.gms.tasks.TaskCompletionSource<Void> taskSource) {
    super(assetPackManager, taskSource);
    this.assetPackManager = assetPackManager;
  }

  @Override
  public final void onKeepAlive(Bundle bundle, Bundle extras) {
    super.onKeepAlive(bundle, extras);
    if (!assetPackManager.keepingAlive.compareAndSet(true, false)) {
      AssetModuleServiceClient.logger.log(5, "Expected keepingAlive to be true, but was false.", new Object[0]);
    }
    if (bundle.getBoolean("keep_alive")) {
      assetPackManager.keepAlive();
    }
  }
}
