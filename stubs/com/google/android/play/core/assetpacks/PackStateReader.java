// Stand-in for Play Core's pack-state reader: the extractor, the storage and the backend handle.
package com.google.android.play.core.assetpacks;

public final class PackStateReader {
    public final PackExtractor extractor;
    public final AssetPackStorage storage;
    public final BackendHandle backendHandle;

    public PackStateReader(PackExtractor extractor, AssetPackStorage storage, BackendHandle backendHandle) {
        this.extractor = extractor;
        this.storage = storage;
        this.backendHandle = backendHandle;
    }
}
