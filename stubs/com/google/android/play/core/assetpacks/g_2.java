// Stand-in for Play Core's asset-pack session manager (assetpacks.g_2): the storage, the backend and the registry (both lazy), and the pack storage.
package com.google.android.play.core.assetpacks;

import app.oblanex.PackStorage;
import internal.LazyValue;

public final class g_2 {
    public final AssetPackStorage storage;
    public final LazyValue backend;
    public final LazyValue registry;
    public final PackStorage packStorage;

    public g_2(AssetPackStorage storage, LazyValue backend, LazyValue registry, PackStorage packStorage) {
        this.storage = storage;
        this.backend = backend;
        this.registry = registry;
        this.packStorage = packStorage;
    }
}
