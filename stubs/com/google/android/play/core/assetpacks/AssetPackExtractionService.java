// Stand-in for Play Core's AssetPackExtractionService, the app-side service that the Play Store binds
// to have packs extracted: it hands out the extraction binder, built on the app's asset-pack graph.
package com.google.android.play.core.assetpacks;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.oblanex.AssetPackModule;
import app.oblanex.ContextModule;
import app.oblanex.ExtractionServiceContext;

public class AssetPackExtractionService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        AssetPackModule module = new AssetPackModule(new ContextModule(getApplicationContext()));
        return new ExtractionServiceContext(this, this, module.assetPackManagerProvider.get());
    }
}
