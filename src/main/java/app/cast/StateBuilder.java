package app.cast;

/** The builder of {@link MediaRouteState}; the kind is the generated code's tag for it. */
public final class StateBuilder extends GeneratedBuilder<MediaRouteState, StateBuilder> {
    public final int kind;

    public StateBuilder(int kind) {
        super(MediaRouteState.getDefaultInstance());
        this.kind = kind;
    }
}
