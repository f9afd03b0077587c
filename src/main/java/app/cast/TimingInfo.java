/*
 * Lite protobuf message of four int fields and a presence bit field, with no accessors of its own.
 * Its dynamicMethod uses the same shifted dispatch, building schema info from the shared default
 * instance and returning a TimingInfoBuilder created with argument 2 as its builder.
 */
package app.cast;

public final class TimingInfo extends GeneratedMessageLite<TimingInfo, TimingInfoBuilder> implements ProtoOrBuilder {
    @Override
    public final Object dynamicMethod(int dynamicMethodType, Object argument) {
        switch (dynamicMethodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", "", ""};
                TimingInfo defaultInstance = DEFAULT_INSTANCE;
                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", objArr);
                return rawMessageInfo;
            case 3:
                return new TimingInfo();
            case 4:
                return new TimingInfoBuilder(2);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private static final TimingInfo DEFAULT_INSTANCE = new TimingInfo();

    public static TimingInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Registration needs DEFAULT_INSTANCE, which is assigned earlier in textual order.
        GeneratedMessageLite.registerDefaultInstance(TimingInfo.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private int value1;
    private int value2;
    private int value3;
    private int value4;
}
