// Stand-in for the Cast SDK's generated enum-verifier holders (renamed package): see castproto.EnumValueVerifier.
package mediaenums;

import castproto.EnumValueVerifier;

public final class MediaVerifiers {
    public static final EnumValueVerifier verifier = new EnumValueVerifier();
}
