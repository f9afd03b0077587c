// Stand-in for Play Core's asset-pack storage (assetpacks.c), which most of the graph takes first: the app's context and its version-code cache.
package com.google.android.play.core.assetpacks;

import android.content.Context;

import app.oblanex.VersionCodeCache;

public final class c {
    public final Context context;
    public final VersionCodeCache versionCodes;

    public c(Context context, VersionCodeCache versionCodes) {
        this.context = context;
        this.versionCodes = versionCodes;
    }
}
