package com.bumptech.glide;

import internal.ValueProvider;
import util.FileStorage;

/**
 * Providers of the asset-pack graph kept beside glide's siblings.
 */
public final class h_2 {

    /** Makes the graph's file storage. */
    public static final ValueProvider<FileStorage> n = FileStorage::new;

    private h_2() {}
}
