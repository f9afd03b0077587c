/*
 * Supplies a PackStateReader to the graph through ValueProvider. On every call, get asks each of
 * the three wrapped providers for a value, casts the values to PackExtractor, AssetPackStorage and
 * BackendHandle, and builds a new reader from them, so no reader is cached here.
 */
package app.oblanex;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.BackendHandle;
import com.google.android.play.core.assetpacks.PackExtractor;
import com.google.android.play.core.assetpacks.PackStateReader;

import internal.ValueProvider;

/**
 * Kind 0 builds PackStateReader from the extractor, the storage and BackendHandle.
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
        return new PackStateReader((PackExtractor) extractorSource.get(), (AssetPackStorage) storageSource.get(), (BackendHandle) helperSource.get());
      default:
        // Any kind other than 0 is accepted by the constructor and fails only here, when get is
        // first called.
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
