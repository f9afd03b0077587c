/*
 * MessageInfo whose three methods all execute throw null, which raises a NullPointerException, so
 * any call on it fails.
 */
package app.cast;

public final class PlaceholderSchema implements MessageInfo {
    @Override
    public final boolean isSpecialFormat() {
        throw null;
    }

    @Override
    public final int getFormatKind() {
        throw null;
    }

    @Override
    public final GeneratedMessageLite getDefaultInstance() {
        throw null;
    }
}
