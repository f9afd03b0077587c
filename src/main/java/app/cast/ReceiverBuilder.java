package app.cast;

/** The builder of {@link ReceiverMessage}; the kind is the generated code's tag for it. */
public final class ReceiverBuilder extends GeneratedBuilder<ReceiverMessage, ReceiverBuilder> {
    public ReceiverBuilder(int kind) {
        super(ReceiverMessage.getDefaultInstance());
    }
}
