/*
 * Lite message with three int fields, handled through dynamicMethod by operation code. Unlike the
 * other messages here, unknown codes hit an explicit default branch, and getDefaultInstance
 * together with the static block expose and register the shared instance.
 */
package app.cast;

public final class SessionMessage extends GeneratedMessageLite<SessionMessage, MessageArgs> implements ProtoOrBuilder {
    private static final SessionMessage defaultInstance = new SessionMessage();
    private int type_;
    private int sequence_;
    private int options_;

    // Codes after the decrement: 0 initialized flag, 2 field layout, 3 new message, 4 new builder, 5 default instance.
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Example: method 1 hits case 0 and returns the boxed byte 1 as the initialized flag, and
        // method 5 returns MessageArgs(5).
        switch (method - 1) {
            case 0: {
                byte isInitialized = (byte) 1;
                return Byte.valueOf(isInitialized);
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[] {
                        "",
                        "",
                        com.bumptech.glide.Helpers.m,
                        "",
                        com.bumptech.glide.Helpers.m,
                };
                String info =
                        "";
                return new RawMessageInfo(
                        defaultInstance,
                        info,
                        objects);
            }
            case 3: {
                return new SessionMessage();
            }
            case 4: {
                return new MessageArgs(5);
            }
            case 5: {
                return defaultInstance;
            }
            default: {
                return null;
            }
        }
    }

    public static SessionMessage getDefaultInstance() {
        return defaultInstance;
    }

    static {
        // Runs after defaultInstance is assigned, so a non-null instance is registered.
        GeneratedMessageLite.registerDefaultInstance(SessionMessage.class, defaultInstance);
    }

}
