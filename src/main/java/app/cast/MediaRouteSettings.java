/*
 * Lite protobuf-style message with two int fields and a string label. Its default instance is
 * registered for the class when the class loads. dynamicMethod subtracts one from the request
 * number and then returns: for 0, the byte 1; for 1, null; for 2, message info built on the
 * default instance; for 3, a new instance; for 4, a SessionWrapperBuilder; for 5, the default
 * instance. Any other number returns null.
 */
package app.cast;

public final class MediaRouteSettings extends GeneratedMessageLite<MediaRouteSettings, SessionWrapperBuilder>
        implements ProtoOrBuilder {
    public MediaRouteSettings() {
        label_ = "";
    }
    private int flags_;
    private int suppressedRoute_;
    private String label_;


    private static final MediaRouteSettings DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new MediaRouteSettings();
        GeneratedMessageLite.registerDefaultInstance(MediaRouteSettings.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object args) {
        switch (methodToInvoke - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] arrayOfObject = {"", "", ""};

                return new RawMessageInfo(MediaRouteSettings.DEFAULT_INSTANCE,
                        "",
                        arrayOfObject);
            }
            case 3: {
                return new MediaRouteSettings();
            }
            case 4: {
                return new SessionWrapperBuilder(4);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public static MediaRouteSettings getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
