// Stand-in for Play Core's generated provider of assetpacks.l_2 from the pack storage.
package sources;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.l_2;

import internal.ValueProvider;

public final class SingleSource implements ValueProvider<l_2> {
    public final ValueProvider storage;

    public SingleSource(ValueProvider storage) {
        this.storage = storage;
    }

    @Override
    public l_2 get() {
        return new l_2((AssetPackStorage) storage.get());
    }
}
