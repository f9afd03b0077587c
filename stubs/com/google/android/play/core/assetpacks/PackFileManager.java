// Stand-in for Play Core's pack-file manager: the storage, the backend (lazy) and the file storage.
package com.google.android.play.core.assetpacks;

import internal.LazyValue;
import util.FileStorage;

public final class PackFileManager {
    public final AssetPackStorage storage;
    public final LazyValue backend;
    public final FileStorage files;

    public PackFileManager(AssetPackStorage storage, LazyValue backend, FileStorage files) {
        this.storage = storage;
        this.backend = backend;
        this.files = files;
    }
}
