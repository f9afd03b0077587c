/*
 * A growable array list used for message list fields. Once mutable is false, add throws. The
 * frozen empty list can still hand out mutable copies, which is how mergeFields appends to a field
 * that starts empty.
 */
package app.cast;

import java.util.Arrays;

/** An array-backed {@link ProtobufList}; {@link #emptyList} is the frozen empty one that list fields start as. */
public final class ProtoArrayList<E> extends AbstractProtobufList<E> {
    /**
     * Shared by all list fields that start empty, so it is frozen and never grows.
     */
    public static final ProtoArrayList<Object> emptyList = new ProtoArrayList<>(new Object[0], 0);

    static {
        emptyList.mutable = false;
    }

    /**
     * May be longer than size. Slots from size onward are spare and hold null.
     */
    private E[] array;
    private int size;

    private ProtoArrayList(E[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final E get(int index) {
        // Checked against size, not array length, so spare slots are never returned.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        return array[index];
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final void add(int index, E element) {
        // Checked before the index, so a frozen list throws UnsupportedOperationException even
        // when the index is bad.
        ensureMutable();
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException("Index:" + index + ", Size:" + size);
        }
        if (size == array.length) {
            // Grows by half plus one, so an empty array can grow. Capacities run 0, 1, 2, 4, 7,
            // 11.
            array = Arrays.copyOf(array, size * 3 / 2 + 1);
        }
        System.arraycopy(array, index, array, index + 1, size - index);
        array[index] = element;
        size++;
        // Lets AbstractList iterators notice the change and fail fast.
        modCount++;
    }

    @Override
    public final ProtobufList<E> mutableCopyWithCapacity(int capacity) {
        // A capacity below size would cut off elements. A larger capacity leaves null spare slots.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }
        // The copy is a new list, and new lists start mutable even when this one is frozen.
        return new ProtoArrayList<>(Arrays.copyOf(array, capacity), size);
    }
}
