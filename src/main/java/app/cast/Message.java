/*
 * A message type with one message-valued field, entry_, and a bit field whose bit 1 records that
 * entry_ is set. It registers its single default instance when the class loads. dynamicMethod
 * answers the codes that GeneratedMessageLite and GeneratedBuilder call.
 */
package app.cast;

/** A message with one message field, its entry. */
public final class Message extends GeneratedMessageLite<Message, EntryBuilder> implements ProtoOrBuilder {
    private static final Message DEFAULT_INSTANCE = new Message();

    static {
        GeneratedMessageLite.registerDefaultInstance(Message.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private MessageOrBuilder entry_;

    @Override
    public final Object dynamicMethod(int method, Object argument) {
        // Shifting by one makes case n mean code n+1. For example, code 4 becomes case 3, a new
        // Message. Code 2 reaches the default branch and gives null.
        switch (method - 1) {
            case 0:
                // Returns 1 for is-initialized, so every instance counts as initialized.
                return (byte) 1;
            case 2:
                // The objects name the two instance fields in declaration order.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"bitField0", "entry_"});
            case 3:
                return new Message();
            case 4:
                return new EntryBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static Message getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Writes straight into the message without a builder, so the caller must pass one that is not
     * shared or frozen. It also sets bit 1 so the field counts as present.
     */
    public static void setEntry(Message message, MessageOrBuilder entry) {
        message.entry_ = entry;
        message.bitField0 |= 1;
    }

    public final MessageOrBuilder getEntry() {
        return entry_;
    }
}
