// Stand-in for Play Core's generated provider of PackExtractor; the backend is taken lazily, as it
// depends on PackExtractor through the registry.
package factories;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.PackExtractor;

import java.util.concurrent.Executor;

import app.oblanex.PackStorage;
import internal.Scopes;
import internal.ValueProvider;

public final class QuadFactory implements ValueProvider<PackExtractor> {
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
    public PackExtractor get() {
        return new PackExtractor((AssetPackStorage) storage.get(), Scopes.lazy(backend), (PackStorage) packStorage.get(), (Executor) executor.get());
    }
}
