// Stand-in for the Cast SDK's generated enum-verifier holders (obfuscated, here under a readable name): see
// EnumValueVerifier.
package com.google.android.gms.internal.cast;

public final class EnumVerifiers {
    public static final EnumValueVerifier deviceVerifier = new EnumValueVerifier();
    public static final EnumValueVerifier mediaVerifier = new EnumValueVerifier();
}
