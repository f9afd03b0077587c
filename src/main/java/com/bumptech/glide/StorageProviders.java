package com.bumptech.glide;

import internal.ValueProvider;
import util.FileStorage;

/**
 * Providers of the asset-pack graph that need no other provider.
 */
public final class StorageProviders {

    /** Makes the graph's file storage. */
    public static final ValueProvider<FileStorage> FILE_STORAGE = FileStorage::new;

    private StorageProviders() {}
}
