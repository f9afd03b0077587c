package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.PackExtraction;

import internal.ValueProvider;

/**
 * Kind 0 builds PackExtraction from the manager; any other kind returns the context's configured value, which
 * may be null.
 */
public final class SimpleProvider implements ValueProvider {

  public final ValueProvider source;

  public final int kind;

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        AssetPackStorage manager = (AssetPackStorage) source.get();
        return new PackExtraction(manager);
      default:
        return ContextModule.configuredValue(((ContextProvider)source).get());
    }
  }

  public SimpleProvider(ValueProvider source, int kind) {
    this.kind = kind;
    this.source = source;
  }
}
