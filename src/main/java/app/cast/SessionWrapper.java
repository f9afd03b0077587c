/*
 * Lite protobuf message wrapping one AppInfo field with a presence bit field; its builder type is
 * SettingsValue, created here with argument 5. dynamicMethod answers the runtime's operation codes
 * with a constant byte, schema info, a fresh instance, a builder or the shared default. The static
 * block registers that default by class.
 */
package app.cast;

public final class SessionWrapper extends GeneratedMessageLite<SessionWrapper, SettingsValue> implements ProtoOrBuilder {
    @Override
    public final Object dynamicMethod(int dynamicMethodType, Object argument) {
        // Same shifted dispatch as the other messages: code n goes to case n minus 1, and any
        // unlisted code returns null.
        switch (dynamicMethodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", ""};
                SessionWrapper defaultInstance = DEFAULT_INSTANCE;
                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", objArr);
                return rawMessageInfo;
            case 3:
                return new SessionWrapper();
            case 4:
                return new SettingsValue(5);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final SessionWrapper DEFAULT_INSTANCE = new SessionWrapper();

    public static SessionWrapper getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(SessionWrapper.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private AppInfo session;
}
