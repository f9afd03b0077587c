package app.cast;

/** One builder for several messages, chosen by kind: none DeviceMessage, 5 MediaMessage, 3 MediaStatusMessage. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MessageBuilder extends GeneratedBuilder {
    public MessageBuilder() {
        super(DeviceMessage.getDefaultInstance());
    }

    public MessageBuilder(int kind) {
        super(kind == 5 ? MediaMessage.getDefaultInstance() : kind == 3 ? MediaStatusMessage.getDefaultInstance() : unknown(kind));
    }

    private static GeneratedMessageLite unknown(int kind) {
        throw new IllegalArgumentException("no message of kind " + kind);
    }
}
