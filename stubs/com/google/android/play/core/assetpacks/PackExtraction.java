// Stand-in for Play Core's pack extraction step: the storage it works on.
package com.google.android.play.core.assetpacks;

public final class PackExtraction {
    public final AssetPackStorage storage;

    public PackExtraction(AssetPackStorage storage) {
        this.storage = storage;
    }
}
