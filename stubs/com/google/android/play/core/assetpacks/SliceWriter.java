// Stand-in for Play Core's slice writer: the storage, the backend (lazy), the extractor, the executor and the pack storage.
package com.google.android.play.core.assetpacks;

import java.util.concurrent.Executor;

import app.oblanex.PackStorage;
import internal.LazyValue;

public final class SliceWriter {
    public final AssetPackStorage storage;
    public final LazyValue backend;
    public final PackExtractor extractor;
    public final Executor executor;
    public final PackStorage packStorage;

    public SliceWriter(AssetPackStorage storage, LazyValue backend, PackExtractor extractor, Executor executor, PackStorage packStorage) {
        this.storage = storage;
        this.backend = backend;
        this.extractor = extractor;
        this.executor = executor;
        this.packStorage = packStorage;
    }
}
