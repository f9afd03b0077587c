// Stand-in for Play Core's generated provider of assetpacks.g_2; the backend and the registry are
// taken lazily: the registry needs g_2 through the pack-state object.
package suppliers;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.g_2;

import app.oblanex.PackStorage;
import internal.Scopes;
import internal.ValueProvider;

public final class QuadSupplier implements ValueProvider<g_2> {
    public final ValueProvider storage;
    public final ValueProvider backend;
    public final ValueProvider registry;
    public final ValueProvider packStorage;

    public QuadSupplier(ValueProvider storage, ValueProvider backend, ValueProvider registry, ValueProvider packStorage) {
        this.storage = storage;
        this.backend = backend;
        this.registry = registry;
        this.packStorage = packStorage;
    }

    @Override
    public g_2 get() {
        return new g_2((AssetPackStorage) storage.get(), Scopes.lazy(backend), Scopes.lazy(registry), (PackStorage) packStorage.get());
    }
}
