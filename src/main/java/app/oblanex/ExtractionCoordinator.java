package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackRegistry;
import com.google.android.play.core.assetpacks.AssetPackStorage;

import internal.LazyValue;

/**
 * Holds what pack extraction works with: the storage, the backend, the registry and the executor.
 */
public final class ExtractionCoordinator {

    public final AssetPackStorage storage;

    public final LazyValue backend;

    public final AssetPackRegistry registry;

    public final LazyValue executor;

    public ExtractionCoordinator(AssetPackStorage storage, LazyValue backend, AssetPackRegistry registry, LazyValue executor) {
        this.storage = storage;
        this.backend = backend;
        this.registry = registry;
        this.executor = executor;
    }
}
