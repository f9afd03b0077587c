package com.bumptech.glide;

import androidx.fragment.app.Fragment;

import app.oblanex.StateStore;
import internal.ValueProvider;
import theme.ThemeColors;

public final class f_2 {

    /** Makes the asset-pack graph's state store. */
    public static final ValueProvider<StateStore> STATE_STORE = StateStore::new;

    /** The accent colour of the fragment's theme. */
    public static int accentColor(Fragment fragment) {
        return ThemeColors.Companion.accentColor(fragment.requireContext());
    }
}
