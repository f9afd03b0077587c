package app.cast;

/** The builder of {@link CastOptionsMessage}; the kind is the generated code's tag for it. */
public final class CastOptionsBuilder extends GeneratedBuilder<CastOptionsMessage, CastOptionsBuilder> {
    public CastOptionsBuilder(int kind) {
        super(CastOptionsMessage.getDefaultInstance());
    }
}
