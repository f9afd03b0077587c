package com.bumptech.glide;

import androidx.fragment.app.Fragment;

import theme.ThemeColors;

public final class f_2 {

    /** The accent colour of the fragment's theme. */
    public static int g(Fragment fragment) {
        return ThemeColors.Companion.accentColor(fragment.requireContext());
    }
}
