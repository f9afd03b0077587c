// Stand-in for Play Core's pack verifier: the storage it checks.
package com.google.android.play.core.assetpacks;

public final class PackVerifier {
    public final AssetPackStorage storage;

    public PackVerifier(AssetPackStorage storage) {
        this.storage = storage;
    }
}
