package app.cast;

/** The builder of {@link SessionWrapper}; the kind is the generated code's tag for it. */
public final class SettingsValue extends GeneratedBuilder<SessionWrapper, SettingsValue> {
    public final int kind;

    public SettingsValue(int kind) {
        super(SessionWrapper.getDefaultInstance());
        this.kind = kind;
    }
}
