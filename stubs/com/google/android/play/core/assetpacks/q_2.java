// Stand-in for Play Core's pack verifier (assetpacks.q_2): the storage it checks.
package com.google.android.play.core.assetpacks;

public final class q_2 {
    public final AssetPackStorage storage;

    public q_2(AssetPackStorage storage) {
        this.storage = storage;
    }
}
