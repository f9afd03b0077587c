package com.bumptech.glide;

import app.oblanex.StateStore;
import internal.ValueProvider;

public final class f_2 {

    /** Makes the asset-pack graph's state store. */
    public static final ValueProvider<StateStore> s0 = StateStore::new;
}
