/*
 * Lite message with an int, a boolean, a string and two repeated fields, handled through
 * dynamicMethod. For each operation code it answers with the initialized flag, the field layout, a
 * new message, a ReceiverBuilder or the default instance registered in the static block.
 */
package app.cast;

public final class ReceiverMessage extends GeneratedMessageLite<ReceiverMessage, ReceiverBuilder> implements ProtoOrBuilder {
    private static final ReceiverMessage defaultInstance = new ReceiverMessage();
    private int type_;
    private boolean enabled_;
    private String name_ = "";
    /**
     * Starts as the shared empty list, and TrackInfo.class in the layout array matches its element
     * type.
     */
    private ProtobufList<TrackInfo> receivers_ = (ProtobufList<TrackInfo>) (ProtobufList) ProtoArrayList.emptyList;
    private ProtobufList<AppIdentity> sessions_ = (ProtobufList<AppIdentity>) (ProtobufList) receivers_;
    public static ReceiverMessage getDefaultInstance() {
        return defaultInstance;
    }

    // Codes after the decrement: 0 initialized flag, 2 field layout, 3 new message, 4 new builder, 5 default instance.
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Example: method 5 hits case 4 and returns ReceiverBuilder(3), while codes outside 1 to 6
        // return null.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]
                        {
                            "",
                            "",
                            "",
                            TrackInfo.class,
                            "",
                            AppIdentity.class,
                            "",
                        };
                String info =
                        "";
                return new RawMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new ReceiverMessage();
            }
            case 4: {
                return new ReceiverBuilder(3);
            }
            case 5: {
                return defaultInstance;
            }
        }
        return null;
    }

    static {
        // defaultInstance is already assigned here because static initializers run in textual
        // order.
        GeneratedMessageLite.registerDefaultInstance(ReceiverMessage.class, defaultInstance);
    }
}
