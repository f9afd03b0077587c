package app.cast;

import com.google.android.gms.internal.cast.zzoe;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The base of the protobuf-lite messages: one default instance per class, and {@link #dynamicMethod} with the
 * codes 1 is-initialized, 2 set memoized, 3 message info, 4 new message, 5 new builder, 6 default instance.
 */
public abstract class GeneratedMessageLite<MessageType extends GeneratedMessageLite<MessageType, BuilderType>, BuilderType>
        implements MessageOrBuilder {
    private static final Map<Class<?>, GeneratedMessageLite<?, ?>> defaultInstanceMap = new ConcurrentHashMap<>();

    public static <T extends GeneratedMessageLite<?, ?>> void registerDefaultInstance(Class<T> clazz, T defaultInstance) {
        defaultInstance.makeImmutable();
        defaultInstanceMap.put(clazz, defaultInstance);
    }

    public abstract Object dynamicMethod(int method, Object argument);

    @SuppressWarnings("unchecked")
    public final BuilderType createBuilder() {
        return (BuilderType) dynamicMethod(5, null);
    }

    @Override
    public final MessageOrBuilder getMessage() {
        return (MessageOrBuilder) dynamicMethod(6, null);
    }

    /** A builder holding a copy of this message. */
    @Override
    public final AbstractMessageBuilder getOptions() {
        GeneratedBuilder builder = (GeneratedBuilder) dynamicMethod(5, null);
        return builder.mergeFrom(this);
    }

    /** The wire size: the field layout is in the hidden message info, so it can't be worked out. */
    @Override
    public final int getSize() {
        throw new UnsupportedOperationException("the field layout of " + getClass().getName() + " is not known");
    }

    /** The wire bytes: the field layout is in the hidden message info, so they can't be written. */
    @Override
    public final zzoe getPayload() {
        throw new UnsupportedOperationException("the field layout of " + getClass().getName() + " is not known");
    }

    /** Freezes the message's lists. */
    public final void makeImmutable() {
        for (Field field : fields(getClass())) {
            if (get(field, this) instanceof AbstractProtobufList) {
                ((AbstractProtobufList<?>) get(field, this)).mutable = false;
            }
        }
    }

    /**
     * Merges {@code from} into {@code to} field by field, as protobuf merges: has-bits ORed, lists appended,
     * sub-messages merged, other fields taken where {@code from} has a value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static void mergeFields(GeneratedMessageLite<?, ?> to, GeneratedMessageLite<?, ?> from) {
        for (Field field : fields(to.getClass())) {
            Object mine = get(field, to);
            Object theirs = get(field, from);
            if (field.getName().startsWith("bitField")) {
                set(field, to, (Integer) mine | (Integer) theirs);
            } else if (theirs instanceof ProtobufList) {
                if (!((ProtobufList<?>) theirs).isEmpty()) {
                    ProtobufList copy = ((ProtobufList<?>) mine).mutableCopyWithCapacity(((ProtobufList<?>) mine).size() + ((ProtobufList<?>) theirs).size());
                    copy.addAll((ProtobufList) theirs);
                    set(field, to, copy);
                }
            } else if (mine instanceof GeneratedMessageLite && theirs != null) {
                GeneratedMessageLite<?, ?> merged = (GeneratedMessageLite<?, ?>) ((GeneratedMessageLite<?, ?>) mine).dynamicMethod(4, null);
                mergeFields(merged, (GeneratedMessageLite<?, ?>) mine);
                mergeFields(merged, (GeneratedMessageLite<?, ?>) theirs);
                set(field, to, merged);
            } else if (theirs != null && !Objects.equals(theirs, zero(field.getType()))) {
                set(field, to, theirs);
            }
        }
    }

    private static Object zero(Class<?> type) {
        if (type == String.class) {
            return "";
        }
        return type.isPrimitive() ? Array.get(Array.newInstance(type, 1), 0) : null;
    }

    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Field field : clazz.getDeclaredFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }

    private static Object get(Field field, Object target) {
        try {
            return field.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Field field, Object target, Object value) {
        try {
            field.set(target, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
