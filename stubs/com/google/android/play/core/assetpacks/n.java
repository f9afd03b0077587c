// Stand-in for Play Core's pack-file manager (assetpacks.n): the storage, the backend (lazy) and the file storage.
package com.google.android.play.core.assetpacks;

import internal.LazyValue;
import util.FileStorage;

public final class n {
    public final AssetPackStorage storage;
    public final LazyValue backend;
    public final FileStorage files;

    public n(AssetPackStorage storage, LazyValue backend, FileStorage files) {
        this.storage = storage;
        this.backend = backend;
        this.files = files;
    }
}
