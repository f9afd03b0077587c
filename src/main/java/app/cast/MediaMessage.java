/*
 * Lite message with int fields, a long timestamp, and repeated and single AppIdentity fields, all
 * handled through dynamicMethod. The runtime asks it, by operation code, for the initialized flag,
 * the field layout, new messages or builders, or the default instance, which the static block
 * registers so lookups by class find it.
 */
package app.cast;

import com.google.android.gms.internal.cast.EnumVerifiers;
import com.google.android.gms.internal.cast.MediaVerifiers;

public final class MediaMessage extends GeneratedMessageLite<MediaMessage, MessageBuilder> implements ProtoOrBuilder {
    private static final MediaMessage defaultInstance = new MediaMessage();
    private int type_;
    private long timestamp_;
    private int options_;
    private int sequence_;
    private int status_;
    /**
     * Starts as the shared empty list instead of a new one, and the double cast only changes the
     * generic type.
     */
    private ProtobufList<AppIdentity> items_ = (ProtobufList<AppIdentity>) (ProtobufList) ProtoArrayList.emptyList;
    private AppIdentity mediaInfo_;
    private int position_;
    public static MediaMessage getDefaultInstance() {
        return defaultInstance;
    }

    // Codes after the decrement: 0 initialized flag, 2 field layout, 3 new message, 4 new builder, 5 default instance.
    @Override
    public final Object dynamicMethod(int method, Object arg) {
        // Example: method 5 becomes case 4 and returns a MessageBuilder created with 5, while
        // codes outside 1 to 6 end at the final null.
        switch(method - 1) {
            case 0: {
                return (byte)1;
            }
            case 1: {
                return null;
            }
            case 2: {
                // AppIdentity.class at the end of the array is the same type that items_ and
                // mediaInfo_ hold.
                Object[] objects = new Object[]
                        {
                            "",
                            "",
                            "",
                            MediaVerifiers.verifier,
                            "",
                            EnumVerifiers.mediaVerifier,
                            "",
                            com.bumptech.glide.Helpers.k,
                            "",
                            com.bumptech.glide.MessageVerifiers.verifier,
                            "",
                            "",
                            AppIdentity.class,
                        };
                String info =
                        "";
                return new RawMessageInfo(defaultInstance, info, objects);
            }
            case 3: {
                return new MediaMessage();
            }
            case 4: {
                return new MessageBuilder(5);
            }
            case 5: {
                return defaultInstance;
            }
        }
        return null;
    }

    static {
        // Runs after defaultInstance is set, because static initializers execute in textual order.
        GeneratedMessageLite.registerDefaultInstance(MediaMessage.class, defaultInstance);
    }
}
