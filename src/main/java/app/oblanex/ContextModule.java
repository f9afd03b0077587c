package app.oblanex;

import android.content.Context;

/**
 * Root of the asset-pack graph: the application context it is built from.
 */
public final class ContextModule {

    public final Context context;

    public ContextModule(Context context) {
        this.context = context;
    }

    /**
     * The local testing folder that the manifest's "local_testing_dir" meta-data names, or null.
     */
    public static Object configuredValue(Context context) {
        return new LocalTestingDirProvider(new ContextProvider(new ContextModule(context)), 1).get();
    }
}
