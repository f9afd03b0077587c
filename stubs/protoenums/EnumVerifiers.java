// Stand-in for the Cast SDK's generated enum-verifier holders (renamed package): see castproto.EnumValueVerifier.
package protoenums;

import castproto.EnumValueVerifier;

public final class EnumVerifiers {
    public static final EnumValueVerifier deviceVerifier = new EnumValueVerifier();
    public static final EnumValueVerifier mediaVerifier = new EnumValueVerifier();
}
