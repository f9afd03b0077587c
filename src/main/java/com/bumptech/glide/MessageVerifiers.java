package com.bumptech.glide;

import com.google.android.gms.internal.cast.EnumValueVerifier;

/** Holds an enum verifier that the cast messages' field layouts name. */
public final class MessageVerifiers {
    public static final EnumValueVerifier verifier = new EnumValueVerifier();
}
