// Stand-in for Play Core's asset-pack extractor: the storage, the backend (lazy), the pack storage and the executor.
package com.google.android.play.core.assetpacks;

import java.util.concurrent.Executor;

import app.oblanex.PackStorage;
import internal.LazyValue;

public final class PackExtractor {
    public final AssetPackStorage storage;
    public final LazyValue backend;
    public final PackStorage packStorage;
    public final Executor executor;

    public PackExtractor(AssetPackStorage storage, LazyValue backend, PackStorage packStorage, Executor executor) {
        this.storage = storage;
        this.backend = backend;
        this.packStorage = packStorage;
        this.executor = executor;
    }
}
