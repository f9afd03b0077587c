package app.cast;

/** The builder of {@link MediaRouteState}; the kind is the generated code's tag for it. */
public final class StateBuilder extends GeneratedBuilder<MediaRouteState, StateBuilder> {
    public StateBuilder(int kind) {
        super(MediaRouteState.getDefaultInstance());
    }
}
