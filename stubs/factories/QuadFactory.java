// Stand-in for Play Core's generated provider of assetpacks.j_2; the backend is taken lazily, as it
// depends on j_2 through the registry.
package factories;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.j_2;

import java.util.concurrent.Executor;

import app.oblanex.PackStorage;
import internal.Scopes;
import internal.ValueProvider;

public final class QuadFactory implements ValueProvider<j_2> {
    public final ValueProvider storage;
    public final ValueProvider backend;
    public final ValueProvider packStorage;
    public final ValueProvider executor;

    public QuadFactory(ValueProvider storage, ValueProvider backend, ValueProvider packStorage, ValueProvider executor) {
        this.storage = storage;
        this.backend = backend;
        this.packStorage = packStorage;
        this.executor = executor;
    }

    @Override
    public j_2 get() {
        return new j_2((AssetPackStorage) storage.get(), Scopes.lazy(backend), (PackStorage) packStorage.get(), (Executor) executor.get());
    }
}
