// Stand-in for protobuf-lite's Internal.EnumVerifier as the Cast SDK ships it (renamed package): the value that
// stands in a message's field layout for an enum field's verifier. The enums themselves are not in the code, so
// the layouts (whose strings are hidden) only carry it.
package castproto;

public final class EnumValueVerifier {
    public static final EnumValueVerifier INSTANCE = new EnumValueVerifier();
}
