package app.cast;

/** A message's field layout as protobuf-lite encodes it: the info string and its objects, kept as given. */
public final class RawMessageInfo {
    public final GeneratedMessageLite<?, ?> defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(GeneratedMessageLite<?, ?> defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
