// Stand-in for Play Core's slice writer (assetpacks.m_2): the storage, the backend (lazy), the extractor, the executor and the pack storage.
package com.google.android.play.core.assetpacks;

import java.util.concurrent.Executor;

import app.oblanex.PackStorage;
import internal.LazyValue;

public final class m_2 {
    public final AssetPackStorage storage;
    public final LazyValue backend;
    public final j_2 extractor;
    public final Executor executor;
    public final PackStorage packStorage;

    public m_2(AssetPackStorage storage, LazyValue backend, j_2 extractor, Executor executor, PackStorage packStorage) {
        this.storage = storage;
        this.backend = backend;
        this.extractor = extractor;
        this.executor = executor;
        this.packStorage = packStorage;
    }
}
