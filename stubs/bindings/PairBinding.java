// Stand-in for Play Core's generated two-source binding: kind 5 builds the Play-Store-backed asset-pack
// backend (AssetModuleServiceClient) from the context and the pack storage.
package bindings;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetModuleServiceClient;

import app.oblanex.PackStorage;
import internal.ValueProvider;

public final class PairBinding implements ValueProvider {
    public final ValueProvider first;
    public final ValueProvider second;
    public final int kind;

    public PairBinding(ValueProvider first, ValueProvider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 5:
                return new AssetModuleServiceClient((Context) first.get(), (PackStorage) second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
