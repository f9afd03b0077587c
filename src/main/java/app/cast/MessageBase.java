/*
 * Abstract generic base for lite messages, typed by its own message and builder types, exposing a
 * public FieldStore.
 */
package app.cast;

public abstract class MessageBase<MessageType extends
        app.cast.MessageBase<MessageType, BuilderType>, BuilderType> extends GeneratedMessageLite<MessageType, BuilderType> implements ProtoOrBuilder {
    public FieldStore fields;
    public MessageBase() {
        int value = FieldStore.defaultValue;
        // Always fails with a NullPointerException.
        throw null;
    }
}
