// Stand-in for Play Core's generated providers without dependencies: STORAGE makes a PackStorage.
package constants;

import app.oblanex.PackStorage;
import internal.ValueProvider;

public final class Defaults {
    public static final ValueProvider<PackStorage> STORAGE = PackStorage::new;

    private Defaults() {}
}
