// Stand-in for protobuf-lite's Internal.EnumVerifier as the Cast SDK ships it (obfuscated, here under a
// readable name): the value that stands in a message's field layout for an enum field's verifier. The enums
// themselves are not in the code, so the layouts (whose strings are hidden) only carry it.
package com.google.android.gms.internal.cast;

public final class EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new EnumValueVerifier();
}
