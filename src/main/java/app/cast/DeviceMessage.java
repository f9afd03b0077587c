/*
 * Lite message with six int fields and a nested ProtoPayload, handled entirely through
 * dynamicMethod. The runtime passes an operation code to get the initialized flag, the field
 * layout, new messages or builders, or the shared default instance that the static block registers
 * by class.
 */
package app.cast;

import com.google.android.gms.internal.cast.EnumVerifiers;

public final class DeviceMessage extends GeneratedMessageLite<DeviceMessage, MessageBuilder> implements ProtoOrBuilder {
    private static final DeviceMessage defaultInstance = new DeviceMessage();
    private int type_;
    private int sequence_;
    private int timestamp_;
    private int deviceId_;
    private int deviceType_;
    private int status_;
    private ProtoPayload deviceInfo_;
    public static DeviceMessage getDefaultInstance() {
        return defaultInstance;
    }

    // Codes after the decrement: 0 initialized flag, 2 field layout, 3 new message, 4 new builder, 5 default instance.
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Code 4 lands on case 3 and returns a new DeviceMessage, while 0, 7 or any code outside 1
        // to 6 reaches the final null.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]
                        {
                            "",
                            "",
                            "",
                           EnumVerifiers.deviceVerifier,
                            "",
                            "",
                            "",
                            "",
                           com.bumptech.glide.Helpers.b
                        };
                String info =
                 "";
                return new RawMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new DeviceMessage();
            }
            case 4: {
                return new MessageBuilder();
            }
            case 5: {
                return defaultInstance;
            }
        }
        return null;
    }

    static {
        // Static initializers run in textual order, so defaultInstance is already assigned when it
        // is registered.
        GeneratedMessageLite.registerDefaultInstance(DeviceMessage.class, defaultInstance);
    }
}
