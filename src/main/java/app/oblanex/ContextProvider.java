package app.oblanex;

import android.content.Context;

import internal.ValueProvider;

/**
 * Provides the module's context to the asset-pack graph.
 */
public class ContextProvider implements ValueProvider<Context> {

    public final ContextModule module;

    public ContextProvider(ContextModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return module.context;
    }
}
