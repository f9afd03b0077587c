package app.oblanex;

import android.content.Context;

import java.io.File;
import java.util.concurrent.Executor;

import internal.LazyValue;
import internal.Scopes;
import internal.ValueProvider;

/**
 * Builds the backend used when the manifest names a local testing folder: packs come from that
 * folder instead of the Play Store. The registry is taken lazily, since it depends on the backend.
 */
public final class RemoteBackendProvider implements ValueProvider<AssetPackService> {

  public final ValueProvider localTestingDir;

  public final ValueProvider registry;

  public final ValueProvider storage;

  public final ContextProvider context;

  public final ValueProvider versionCodes;

  public final ValueProvider executor;

  public RemoteBackendProvider(ValueProvider localTestingDir, ValueProvider registry, ValueProvider storage,
      ContextProvider context, ValueProvider versionCodes, ValueProvider executor) {
    this.localTestingDir = localTestingDir;
    this.registry = registry;
    this.storage = storage;
    this.context = context;
    this.versionCodes = versionCodes;
    this.executor = executor;
  }

  @Override
  public final AssetPackService get() {
    return new LocalBackend((File) localTestingDir.get(), Scopes.lazy(registry), (PackStorage) storage.get(),
        context.get(), (VersionCodeCache) versionCodes.get(), (Executor) executor.get());
  }

  /**
   * The local-testing backend: the folder packs are read from and what it works with.
   */
  public static final class LocalBackend implements AssetPackService {

    public final File localTestingDir;

    public final LazyValue registry;

    public final PackStorage storage;

    public final Context context;

    public final VersionCodeCache versionCodes;

    public final Executor executor;

    public LocalBackend(File localTestingDir, LazyValue registry, PackStorage storage, Context context,
        VersionCodeCache versionCodes, Executor executor) {
      this.localTestingDir = localTestingDir;
      this.registry = registry;
      this.storage = storage;
      this.context = context;
      this.versionCodes = versionCodes;
      this.executor = executor;
    }
  }
}
