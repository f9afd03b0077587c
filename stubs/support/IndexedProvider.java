// Stand-in for Play Core's generated one-source provider: kind 1 builds the asset-pack Settings from
// the context.
package support;

import android.content.Context;

import internal.ValueProvider;

public final class IndexedProvider implements ValueProvider {
    public final ValueProvider source;
    public final int kind;

    public IndexedProvider(ValueProvider source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 1:
                return new Settings((Context) source.get());
            default:
                throw new AssertionError(kind);
        }
    }
}
