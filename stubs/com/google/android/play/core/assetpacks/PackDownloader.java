// Stand-in for Play Core's pack downloader: the storage, the backend and the registry (both lazy), and the pack storage.
package com.google.android.play.core.assetpacks;

import app.oblanex.PackStorage;
import internal.LazyValue;

public final class PackDownloader {
    public final AssetPackStorage storage;
    public final LazyValue backend;
    public final LazyValue registry;
    public final PackStorage packStorage;

    public PackDownloader(AssetPackStorage storage, LazyValue backend, LazyValue registry, PackStorage packStorage) {
        this.storage = storage;
        this.backend = backend;
        this.registry = registry;
        this.packStorage = packStorage;
    }
}
