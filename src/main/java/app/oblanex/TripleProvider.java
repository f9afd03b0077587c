package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.e_2;
import com.google.android.play.core.assetpacks.j_2;
import com.google.android.play.core.assetpacks.k_2;

import internal.ValueProvider;

/**
 * Kind 0 builds k_2 from the extractor, the storage and e_2.
 */
public final class TripleProvider implements ValueProvider {

  public final ValueProvider extractorSource;

  public final ValueProvider storageSource;

  public final ValueProvider helperSource;

  public final int kind;

  @Override
  public final Object get() {
    switch (this.kind) {
      case 0:
        return new k_2((j_2) extractorSource.get(), (AssetPackStorage) storageSource.get(), (e_2) helperSource.get());
      default:
        throw new AssertionError(kind);
    }
  }

  public TripleProvider(ValueProvider extractorSource, ValueProvider storageSource, ValueProvider helperSource, int kind) {
    this.kind = kind;
    this.extractorSource = extractorSource;
    this.storageSource = storageSource;
    this.helperSource = helperSource;
  }
}
