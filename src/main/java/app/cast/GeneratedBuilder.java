/*
 * Builds a message by editing a working instance that starts as a new message from the default
 * instance (dynamicMethod code 4). buildPartial freezes that instance and returns it, so built
 * messages are shared. A later mergeFrom first swaps in an unfrozen copy, so an earlier result is
 * never changed.
 */
package app.cast;

/** The builder of a {@link GeneratedMessageLite}: it edits a copy of the message until it is built. */
public abstract class GeneratedBuilder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends GeneratedBuilder<MessageType, BuilderType>>
        extends AbstractMessageBuilder<MessageType, BuilderType> implements EntryMessage {
    /**
     * The message's default instance. It makes fresh copies and is what getMessage returns.
     */
    public final MessageType defaultInstance;
    public MessageType instance;
    /**
     * True once the current instance has been frozen and handed out. Until it is reset, that
     * instance must not be edited.
     */
    public boolean isBuilt;

    @SuppressWarnings("unchecked")
    protected GeneratedBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // The builder starts on a new, empty, mutable message, not on the frozen default.
        this.instance = (MessageType) defaultInstance.dynamicMethod(4, null);
    }

    /** Replaces the (built, so shared) instance with a fresh copy to edit. */
    @SuppressWarnings("unchecked")
    public final void copyOnWrite() {
        // The copy comes from the default instance, and the current fields are then merged into
        // it. Its list fields are new unfrozen lists, while the old instance keeps its frozen
        // ones.
        MessageType copy = (MessageType) defaultInstance.dynamicMethod(4, null);
        GeneratedMessageLite.mergeFields(copy, instance);
        instance = copy;
    }

    @SuppressWarnings("unchecked")
    public final BuilderType mergeFrom(GeneratedMessageLite other) {
        // Merging into a built instance would change a message a caller already holds, so the
        // builder copies first and clears the flag.
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        GeneratedMessageLite.mergeFields(instance, other);
        return (BuilderType) this;
    }

    public final MessageType buildPartial() {
        // The first call freezes the instance. Later calls with no edit in between return the same
        // object.
        if (!isBuilt) {
            instance.makeImmutable();
            isBuilt = true;
        }
        return instance;
    }

    @Override
    public final MessageOrBuilder toMessage() {
        return buildPartial();
    }

    /**
     * Gives back the default instance, not the message being built.
     */
    @Override
    public final MessageOrBuilder getMessage() {
        return defaultInstance;
    }
}
