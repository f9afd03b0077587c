// Stand-in for Play Core's generated provider of SliceWriter; the backend is taken lazily.
package builders;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.PackExtractor;
import com.google.android.play.core.assetpacks.SliceWriter;

import java.util.concurrent.Executor;

import app.oblanex.PackStorage;
import internal.Scopes;
import internal.ValueProvider;

public final class QuintBuilder implements ValueProvider<SliceWriter> {
    public final ValueProvider storage;
    public final ValueProvider backend;
    public final ValueProvider extractor;
    public final ValueProvider executor;
    public final ValueProvider packStorage;

    public QuintBuilder(ValueProvider storage, ValueProvider backend, ValueProvider extractor, ValueProvider executor, ValueProvider packStorage) {
        this.storage = storage;
        this.backend = backend;
        this.extractor = extractor;
        this.executor = executor;
        this.packStorage = packStorage;
    }

    @Override
    public SliceWriter get() {
        return new SliceWriter((AssetPackStorage) storage.get(), Scopes.lazy(backend), (PackExtractor) extractor.get(), (Executor) executor.get(), (PackStorage) packStorage.get());
    }
}
