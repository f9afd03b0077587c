package app.cast;

public abstract class AbstractMessageBuilder<MessageType extends com.google.android.gms.internal.cast.n<MessageType, BuilderType>, BuilderType extends AbstractMessageBuilder<MessageType, BuilderType>> implements
    Cloneable, ProtoOrBuilder {
}
