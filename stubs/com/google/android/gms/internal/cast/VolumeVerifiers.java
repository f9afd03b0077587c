// Stand-in for the Cast SDK's generated enum-verifier holders (obfuscated, here under a readable name): see
// EnumValueVerifier.
package com.google.android.gms.internal.cast;

public final class VolumeVerifiers {
    public static final EnumValueVerifier verifier = new EnumValueVerifier();
}
