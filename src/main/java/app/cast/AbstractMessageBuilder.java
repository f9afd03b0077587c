/*
 * Abstract, cloneable base for builders that are typed to the message class they build.
 */
package app.cast;

public abstract class AbstractMessageBuilder<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements
    Cloneable, ProtoOrBuilder {
}
