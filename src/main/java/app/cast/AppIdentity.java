/*
 * Holds an app identity message with a name, a version and a presence bit field, on top of the
 * lite protobuf runtime. The runtime calls dynamicMethod with an operation code and gets back a
 * constant byte, schema info built from the shared default instance, a fresh instance, a builder
 * or the default itself. The static block registers that default under the class so lookups by
 * type find it. setName writes straight into a given message and marks the name present.
 */
package app.cast;

import java.util.Objects;

public final class AppIdentity extends GeneratedMessageLite<AppIdentity, AppIdentityBuilder> implements ProtoOrBuilder {
    @Override
    public final Object dynamicMethod(int dynamicMethodType, Object argument) {
        // The code is shifted down by one, so code 1 lands in case 0; code 2, code 0 and any code
        // above 6 fall through to default and return null.
        switch (dynamicMethodType - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                AppIdentity defaultInstance = DEFAULT_INSTANCE;
                RawMessageInfo rawMessageInfo = new RawMessageInfo(defaultInstance, "", objArr);
                return rawMessageInfo;
            case 3:
                return new AppIdentity();
            case 4:
                return new AppIdentityBuilder(null);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public static void setName(AppIdentity appIdentity, String value) {
        Objects.requireNonNull(value);
        // Bit 0 of bitField0 marks the name as present; the null check runs first, so a null value
        // changes neither the bit nor the field.
        appIdentity.bitField0 |= 1;
        appIdentity.name = value;
    }

    public static AppIdentityBuilder newBuilder() {
        return (AppIdentityBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Assigned before the static block below runs, since static initializers run in textual order,
     * so registration receives a non-null instance.
     */
    private static final AppIdentity DEFAULT_INSTANCE = new AppIdentity();

    public static AppIdentity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(AppIdentity.class, DEFAULT_INSTANCE);
    }

    private int bitField0;
    private String name = "";
    private String version = "";
}
