// Stand-in for Play Core's asset-pack registry that AssetPackServiceFactory builds: its nine dependencies.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import java.util.concurrent.Executor;

import app.oblanex.PackStorage;
import app.oblanex.StateStore;
import internal.LazyValue;
import util.FileStorage;

public final class AssetPackRegistry {
    public final Context context;
    public final PackExtractor extractor;
    public final PackStateManager packState;
    public final LazyValue backend;
    public final PackStorage packStorage;
    public final StateStore stateStore;
    public final FileStorage files;
    public final LazyValue ioExecutor;
    public final LazyValue backgroundExecutor;

    public AssetPackRegistry(Context context, PackExtractor extractor, PackStateManager packState, LazyValue backend, PackStorage packStorage, StateStore stateStore, FileStorage files, LazyValue ioExecutor, LazyValue backgroundExecutor) {
        this.context = context;
        this.extractor = extractor;
        this.packState = packState;
        this.backend = backend;
        this.packStorage = packStorage;
        this.stateStore = stateStore;
        this.files = files;
        this.ioExecutor = ioExecutor;
        this.backgroundExecutor = backgroundExecutor;
    }
}
