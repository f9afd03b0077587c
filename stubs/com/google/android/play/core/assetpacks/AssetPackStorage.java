// Stand-in for Play Core's asset-pack storage, which most of the graph takes first: the app's context and its
// version-code cache.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import app.oblanex.VersionCodeCache;

public final class AssetPackStorage {
    public final Context context;
    public final VersionCodeCache versionCodes;

    public AssetPackStorage(Context context, VersionCodeCache versionCodes) {
        this.context = context;
        this.versionCodes = versionCodes;
    }
}
