package app.cast;

/** The builder of {@link MediaRouteSettings}; the kind is the generated code's tag for it. */
public final class SessionWrapperBuilder extends GeneratedBuilder<MediaRouteSettings, SessionWrapperBuilder> {
    public SessionWrapperBuilder(int kind) {
        super(MediaRouteSettings.getDefaultInstance());
    }
}
