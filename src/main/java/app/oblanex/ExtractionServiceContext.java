/*
 * Holds the Context, AssetPackExtractionService and AssetPackStorage passed at construction, plus
 * a TagLogger tagged "AssetPackExtractionService", as a ServiceStub subclass. It only stores these
 * and adds no behaviour of its own.
 */
package app.oblanex;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackExtractionService;
import com.google.android.play.core.assetpacks.AssetPackStorage;

import internal.ServiceStub;
import logging.TagLogger;

public final class ExtractionServiceContext extends ServiceStub {

  public final AssetPackExtractionService service;

  public final AssetPackStorage manager;

  public final Context context;

  public final TagLogger logger = new TagLogger("AssetPackExtractionService");

  public ExtractionServiceContext(Context context, AssetPackExtractionService service, AssetPackStorage manager) {
    this.context = context;
    this.service = service;
    this.manager = manager;
  }

}
