// Stand-in for Play Core's pack-state reader (assetpacks.k_2): the extractor, the storage and e_2.
package com.google.android.play.core.assetpacks;

public final class k_2 {
    public final j_2 extractor;
    public final AssetPackStorage storage;
    public final e_2 helper;

    public k_2(j_2 extractor, AssetPackStorage storage, e_2 helper) {
        this.extractor = extractor;
        this.storage = storage;
        this.helper = helper;
    }
}
