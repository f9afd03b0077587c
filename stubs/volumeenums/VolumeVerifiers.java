// Stand-in for the Cast SDK's generated enum-verifier holders (renamed package): see castproto.EnumValueVerifier.
package volumeenums;

import castproto.EnumValueVerifier;

public final class VolumeVerifiers {
    public static final EnumValueVerifier verifier = new EnumValueVerifier();
}
