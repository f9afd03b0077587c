package app.cast;

/** The builder of {@link SessionWrapper}; the kind is the generated code's tag for it. */
public final class SettingsValue extends GeneratedBuilder<SessionWrapper, SettingsValue> {
    public SettingsValue(int kind) {
        super(SessionWrapper.getDefaultInstance());
    }
}
