// Stand-in for Play Core's asset-pack registry (assetpacks.b_2) that AssetPackServiceFactory builds: its nine dependencies.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import java.util.concurrent.Executor;

import app.oblanex.PackStorage;
import app.oblanex.StateStore;
import internal.LazyValue;
import util.FileStorage;

public final class b_2 {
    public final Context context;
    public final j_2 extractor;
    public final h_2 packState;
    public final LazyValue backend;
    public final PackStorage packStorage;
    public final StateStore stateStore;
    public final FileStorage files;
    public final LazyValue ioExecutor;
    public final LazyValue backgroundExecutor;

    public b_2(Context context, j_2 extractor, h_2 packState, LazyValue backend, PackStorage packStorage, StateStore stateStore, FileStorage files, LazyValue ioExecutor, LazyValue backgroundExecutor) {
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
