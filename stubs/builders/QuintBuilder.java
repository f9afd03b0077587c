// Stand-in for Play Core's generated provider of assetpacks.m_2; the backend is taken lazily.
package builders;

import com.google.android.play.core.assetpacks.AssetPackStorage;
import com.google.android.play.core.assetpacks.j_2;
import com.google.android.play.core.assetpacks.m_2;

import java.util.concurrent.Executor;

import app.oblanex.PackStorage;
import internal.Scopes;
import internal.ValueProvider;

public final class QuintBuilder implements ValueProvider<m_2> {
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
    public m_2 get() {
        return new m_2((AssetPackStorage) storage.get(), Scopes.lazy(backend), (j_2) extractor.get(), (Executor) executor.get(), (PackStorage) packStorage.get());
    }
}
