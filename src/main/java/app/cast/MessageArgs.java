package app.cast;

/** One builder for two messages, chosen by kind: 5 SessionMessage, 3 StreamFlagsMessage. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class MessageArgs extends GeneratedBuilder {
    public MessageArgs(int kind) {
        super(kind == 5 ? SessionMessage.getDefaultInstance() : kind == 3 ? StreamFlagsMessage.getDefaultInstance() : unknown(kind));
    }

    private static GeneratedMessageLite unknown(int kind) {
        throw new IllegalArgumentException("no message of kind " + kind);
    }
}
