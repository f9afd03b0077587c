/*
 * The per-type operations for messages of type T: merge, equality, hashing, initialization check,
 * size, writing and freezing.
 */
package app.cast;

public interface MessageSchema<T> {
    void mergeFrom(T message, T other);
    boolean isEqual(T a, T b);
    int computeHashCode(T obj);
    boolean isInitialized(T message);
    int getSerializedSize(T message);
    void writeTo(T message, MessageWriter serializer);
    void makeImmutable(T message);
}
