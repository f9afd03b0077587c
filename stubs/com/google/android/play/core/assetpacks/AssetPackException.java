// Stand-in for Play Core's asset-pack failure: the error code the asset-module service answered with.
package com.google.android.play.core.assetpacks;

public class AssetPackException extends Exception {
    public AssetPackException(int errorCode) {
        super("Asset Pack Download Error(" + errorCode + ")");
    }
}
