// Stand-in for Play Core's generated two-source provider of the asset-pack graph: kind 1 builds the
// AssetPackStorage from the context and the version-code cache.
package providers;

import android.content.Context;

import com.google.android.play.core.assetpacks.AssetPackStorage;

import app.oblanex.VersionCodeCache;
import internal.ValueProvider;

public final class PairProvider implements ValueProvider {
    public final ValueProvider first;
    public final ValueProvider second;
    public final int kind;

    public PairProvider(ValueProvider first, ValueProvider second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return new AssetPackStorage((Context) first.get(), (VersionCodeCache) second.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
