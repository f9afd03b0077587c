package com.bumptech.glide;

import com.google.android.gms.internal.cast.EnumValueVerifier;

/** Holds an enum verifier that the cast messages' field layouts name. */
public final class e_2 {
    public static final EnumValueVerifier a = new EnumValueVerifier();
}
