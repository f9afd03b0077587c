package app.cast;

/** The builder of {@link VolumeMessage}; the kind is the generated code's tag for it. */
public final class VolumeBuilder extends GeneratedBuilder<VolumeMessage, VolumeBuilder> {
    public VolumeBuilder(int kind) {
        super(VolumeMessage.getDefaultInstance());
    }
}
