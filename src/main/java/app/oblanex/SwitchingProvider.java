/*
 * Three kinds. Kind 0 builds a PackFileManager from an AssetPackStorage, a lazy primary source and
 * a FileStorage. Kind 1 chooses between two AssetPackService providers by whether
 * ContextModule.configuredValue of the context is null. Any other kind builds a DirectoryStore
 * from a context, a directory File and a Settings.
 */
package app.oblanex;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.PackFileManager;

import java.io.File;

import internal.LazyValue;
import internal.Scopes;
import internal.ValueProvider;
import store.DirectoryStore;
import support.Settings;
import util.FileStorage;

public final class SwitchingProvider implements ValueProvider {

  public final ValueProvider contextSource;

  public final ValueProvider primarySource;

  public final int kind;

  public final ValueProvider secondarySource;

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        Object contextValue = contextSource.get();
        LazyValue primaryProvider = Scopes.lazy(primarySource);
        FileStorage secondaryValue =
            (FileStorage) secondarySource.get();

        return new PackFileManager(
            (AssetPackStorage) contextValue, primaryProvider, secondaryValue);

      case 1:
        Context selector = ((ContextProvider)contextSource).get();
        // Both candidates are wrapped lazily, so only the one chosen below is ever read.
        LazyValue firstProvider = Scopes.lazy(primarySource);
        LazyValue secondProvider = Scopes.lazy(secondarySource);
        AssetPackService result;
        // In AssetPackModule a null configured value selects assetPackLocationProvider, and any
        // other value selects the remote backend.
        if (ContextModule.configuredValue(selector) == null) {
          result = (AssetPackService) firstProvider.get();
        } else {
          result = (AssetPackService) secondProvider.get();
        }
        com.bumptech.glide.Helpers.checkNotNullFromProvides(result);
        return result;
      default:
        Context context = ((ContextProvider)contextSource).get();
        File directory = (File)primarySource.get();
        Settings config = (Settings)secondarySource.get();
        return new DirectoryStore(context, directory, config);
    }
  }

  public SwitchingProvider(ValueProvider contextSource, ValueProvider primarySource, ValueProvider secondarySource, int kind) {
    this.kind = kind;
    this.contextSource = contextSource;
    this.primarySource = primarySource;
    this.secondarySource = secondarySource;
  }

}
