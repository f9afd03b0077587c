package app.cast;

/** The builder of {@link TimingInfo}; the kind is the generated code's tag for it. */
public final class TimingInfoBuilder extends GeneratedBuilder<TimingInfo, TimingInfoBuilder> {
    public TimingInfoBuilder(int kind) {
        super(TimingInfo.getDefaultInstance());
    }
}
