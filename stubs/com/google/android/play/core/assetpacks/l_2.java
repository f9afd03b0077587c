// Stand-in for Play Core's asset-pack merger (assetpacks.l_2): the storage it works on.
package com.google.android.play.core.assetpacks;

public final class l_2 {
    public final AssetPackStorage storage;

    public l_2(AssetPackStorage storage) {
        this.storage = storage;
    }
}
