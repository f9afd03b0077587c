/*
 * Lite protobuf-style message with four int fields, whose default instance is created and
 * registered when the class loads. dynamicMethod subtracts one from the request number and
 * returns, in order: the byte 1, null, message info built on the default instance, a new instance,
 * a StateBuilder built with 2, and the default instance. Other numbers return null.
 */
package app.cast;

public final class MediaRouteState extends GeneratedMessageLite<MediaRouteState, StateBuilder> implements ProtoOrBuilder {

    private static final MediaRouteState DEFAULT_INSTANCE = new MediaRouteState();

    private int firstField;
    private int secondField;
    private int thirdField;
    private int fourthField;

    static {
        GeneratedMessageLite.registerDefaultInstance(MediaRouteState.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object args)
    {
        switch (methodToInvoke - 1) {
        case 0: {
            return (byte) 1;
        }
        case 1: {
            return null;
        }
        case 2: {
            Object[] arrayOfObject = {"", "", "", ""};

            return new RawMessageInfo(MediaRouteState.DEFAULT_INSTANCE, "", arrayOfObject);
        }
        case 3: {
            return new MediaRouteState();
        }
        case 4: {
            return new StateBuilder(2);
        }
        case 5: {
            return MediaRouteState.DEFAULT_INSTANCE;
        }
        }
        return null;
    }


    public static MediaRouteState getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

}
