package app.cast;

import java.util.List;

/** A list field of a message: mutable until the message is built. */
public interface ProtobufList<E> extends List<E> {
    ProtobufList<E> mutableCopyWithCapacity(int capacity);
}
