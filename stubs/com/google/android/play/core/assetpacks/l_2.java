// Stand-in for Play Core's asset-pack merger (assetpacks.l_2): the storage it works on.
package com.google.android.play.core.assetpacks;

public final class l_2 {
    public final c storage;

    public l_2(c storage) {
        this.storage = storage;
    }
}
