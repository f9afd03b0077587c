// Stand-in for Play Core's generated provider of PackDownloader; the backend and the registry are
// taken lazily: the registry needs PackDownloader through the pack-state object.
package suppliers;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.PackDownloader;

import app.oblanex.PackStorage;
import internal.Scopes;
import internal.ValueProvider;

public final class QuadSupplier implements ValueProvider<PackDownloader> {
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
    public PackDownloader get() {
        return new PackDownloader((AssetPackStorage) storage.get(), Scopes.lazy(backend), Scopes.lazy(registry), (PackStorage) packStorage.get());
    }
}
