/*
 * Builds one of two objects from eight providers chosen by kind: kind 0 a PackStateManager, any
 * other kind an ExtractionCoordinator. Most sources are read eagerly with get() in order. source2,
 * and for other kinds also source8, are wrapped by Scopes.lazy and passed as LazyValue. This lets
 * AssetPackModule pass DelegateProvider holders that are bound after this provider is created.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackRegistry;
import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.PackDownloader;
import com.google.android.play.core.assetpacks.PackExtraction;
import com.google.android.play.core.assetpacks.PackExtractor;
import com.google.android.play.core.assetpacks.PackFileManager;
import com.google.android.play.core.assetpacks.PackStateManager;
import com.google.android.play.core.assetpacks.PackStateReader;
import com.google.android.play.core.assetpacks.PackVerifier;
import com.google.android.play.core.assetpacks.SliceWriter;

import internal.LazyValue;
import internal.Scopes;
import internal.ValueProvider;
import support.Settings;

public final class MultiProvider implements ValueProvider {

  /**
   * Fields are named by constructor position: source is the first argument and sourceN is the Nth.
   */
  public final ValueProvider source7;

  public final ValueProvider source5;

  public final ValueProvider source3;

  public final ValueProvider source2;

  public final ValueProvider source8;

  public final ValueProvider source6;

  public final ValueProvider source4;

  public final int kind;

  public final ValueProvider source;

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        {
          Object extractorValue = source.get();
          // Taken lazily because AssetPackModule passes packNameHolder here, which is bound only
          // later in its constructor.
          LazyValue lazySecond = Scopes.lazy(source2);
          Object downloaderValue = source3.get();
          Object extractionValue = source4.get();
          Object verifierValue = source5.get();
          Object sliceValue = source6.get();
          Object managerValue = source7.get();
          Object lastValue = source8.get();
          return new PackStateManager(
              (PackExtractor) extractorValue,
              lazySecond,
              (PackDownloader) downloaderValue,
              (PackExtraction) extractionValue,
              (PackVerifier) verifierValue,
              (SliceWriter) sliceValue,
              (PackFileManager) managerValue,
              (PackStateReader) lastValue);
        }
      default:
        {
          Object managerValue = source.get();
          LazyValue lazySecond = Scopes.lazy(source2);
          Object thirdValue = source3.get();
          // source4 must yield a Settings, or the cast throws ClassCastException. In
          // AssetPackModule it is the IndexedProvider.
          Settings settings = (Settings) source4.get();
          Object extractorValue = source5.get();
          Object storageValue = source6.get();
          Object stateValue = source7.get();
          LazyValue lazyLast = Scopes.lazy(source8);
          AssetPackStorage manager = (AssetPackStorage) managerValue;
          // source3 must yield an AssetPackRegistry. In AssetPackModule that is extractorHolder,
          // bound to the AssetPackServiceFactory provider.
          AssetPackRegistry third = (AssetPackRegistry) thirdValue;
          PackExtractor extractor = (PackExtractor) extractorValue;
          PackStorage storage = (PackStorage) storageValue;
          StateStore stateStore = (StateStore) stateValue;
          return new ExtractionCoordinator(manager, lazySecond, third, lazyLast);
        }
    }
  }

  public MultiProvider(
      ValueProvider source,
      ValueProvider source2,
      ValueProvider source3,
      ValueProvider source4,
      ValueProvider source5,
      ValueProvider source6,
      ValueProvider source7,
      ValueProvider source8,
      int kind) {
    this.kind = kind;
    this.source = source;
    this.source2 = source2;
    this.source3 = source3;
    this.source4 = source4;
    this.source5 = source5;
    this.source6 = source6;
    this.source7 = source7;
    this.source8 = source8;
  }

}
