// Stand-in for Play Core's generated provider of PackVerifier from the pack storage.
package sources;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.PackVerifier;

import internal.ValueProvider;

public final class SingleSource implements ValueProvider<PackVerifier> {
    public final ValueProvider storage;

    public SingleSource(ValueProvider storage) {
        this.storage = storage;
    }

    @Override
    public PackVerifier get() {
        return new PackVerifier((AssetPackStorage) storage.get());
    }
}
