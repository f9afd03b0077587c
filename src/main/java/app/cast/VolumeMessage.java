/*
 * Lite message with three int fields and a nested AppInfo, handled through dynamicMethod. For each
 * operation code it returns the initialized flag, the field layout, a new message, a VolumeBuilder
 * or the default instance that the static block registers.
 */
package app.cast;

import com.google.android.gms.internal.cast.VolumeVerifiers;

public final class VolumeMessage extends GeneratedMessageLite<VolumeMessage, VolumeBuilder> implements ProtoOrBuilder {
    private static final VolumeMessage defaultInstance = new VolumeMessage();
    private int type_;
    private int sequence_;
    private int timestamp_;
    private AppInfo volume_;
    public static VolumeMessage getDefaultInstance() {
        return defaultInstance;
    }

    // Codes after the decrement: 0 initialized flag, 2 field layout, 3 new message, 4 new builder, 5 default instance.
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Example: method 3 hits case 2 and builds RawMessageInfo from the default instance,
        // method 5 returns VolumeBuilder(1), and codes outside 1 to 6 reach the final null.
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
                                VolumeVerifiers.verifier,
                                "",
                                "",
                        };
                String info =
                        "";
                return new RawMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new VolumeMessage();
            }
            case 4: {
                return new VolumeBuilder(1);
            }
            case 5: {
                return defaultInstance;
            }
        }
        return null;
    }

    static {
        // Static initializers run in textual order, so defaultInstance is set before registration.
        GeneratedMessageLite.registerDefaultInstance(VolumeMessage.class, defaultInstance);
    }
}
