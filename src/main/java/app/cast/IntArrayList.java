/*
 * Growable list of primitive ints, exposed as a List of Integer that boxes on get and unboxes on
 * add and set. array holds the elements in its first size slots and the rest is spare capacity.
 * Mutators first call ensureMutable, which checks the mutable flag, and several of them bump
 * modCount. Capacity grows to about one and a half times plus one, and addAll and equals take
 * direct array paths when the other side is also an IntArrayList.
 */
package app.cast;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;
import java.util.RandomAccess;

public final class IntArrayList extends AbstractProtobufList implements RandomAccess, ProtobufList, ListMarker {

    public int[] array;

    public int size;

    public static final IntArrayList EMPTY;

    static {
        // Zero capacity and zero size; mutable is cleared after construction, so mutators on EMPTY
        // reach ensureMutable with the flag off.
        IntArrayList intList = new IntArrayList(new int[0], 0);
        EMPTY = intList;

        intList.mutable = false;
    }

    public IntArrayList() {
        // Default capacity is 10 with no elements.
        this(new int[10], 0);
    }

    /**
     * The array is used as given, not copied; size must not exceed its length, and slots past size
     * are ignored.
     */
    public IntArrayList(int[] array, int size) {
        this.array = array;
        this.size = size;
    }

    @Override
    public final void add(int index, Object element) {
        // The unboxing cast runs before ensureMutable, so a null element throws
        // NullPointerException and a non-Integer throws ClassCastException even on an immutable
        // list.
        int value = (Integer) element;
        ensureMutable();
        // index equal to size is allowed and appends at the end.
        if (index < 0 || index > size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }

        if (size < array.length) {
            // Shift everything over to make room
            System.arraycopy(array, index, array, index + 1, size - index);
        } else {
            // Resize to 1.5x the size
            int length = ((size * 3) / 2) + 1;
            // Example: a full list of size 10 grows to 16; the zero-length EMPTY array grows to 1.
            int[] newArray = new int[length];

            // Copy the first part directly
            System.arraycopy(array, 0, newArray, 0, index);

            // Copy the rest shifted over by one to make room
            System.arraycopy(array, index, newArray, index + 1, size - index);
            array = newArray;
        }

        array[index] = value;
        size++;
        modCount++;
    }

    @Override
    public final boolean addAll(Collection collection) {
        ensureMutable();

        Charset charset = ProtoUtil.UTF_8;
        Objects.requireNonNull(collection);
        // Other collections go through the superclass's generic path.
        if (!(collection instanceof IntArrayList)) {
            return super.addAll(collection);
        }
        IntArrayList list = (IntArrayList) collection;
        int otherSize = list.size;
        if (otherSize == 0) {
            return false;
        }

        int newSize = size + otherSize;
        // If size plus otherSize would pass Integer.MAX_VALUE, newSize has already wrapped
        // negative, so OutOfMemoryError is thrown before any resize.
        if (Integer.MAX_VALUE - size < otherSize) {
            throw new OutOfMemoryError();
        }

        if (newSize > array.length) {
            // Grows to exactly newSize with no spare capacity, unlike single adds.
            array = Arrays.copyOf(array, newSize);
        }

        // Adding a list to itself also works: the source size was read before size changes, and
        // the copy targets slots past the old end.
        System.arraycopy(list.array, 0, array, size, list.size);
        size = newSize;
        modCount++;
        return true;
    }

    public final int getInt(int index) {
        ensureIndexInRange(index);
        return array[index];
    }

    @Override
    public final ProtobufList mutableCopyWithCapacity(int capacity) {
        // The copy may be larger but never smaller than size; size 3 with capacity 8 gives a new
        // list with 5 spare slots.
        if (capacity < size) {
            throw new IllegalArgumentException();
        }

        return new IntArrayList(Arrays.copyOf(array, capacity), size);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        // Other list types fall back to the superclass comparison.
        if (!(o instanceof IntArrayList)) {
            return super.equals(o);
        }
        IntArrayList other = (IntArrayList) o;
        if (size != other.size) {
            return false;
        }

        final int[] arr = other.array;
        // Only the first size slots are compared, so spare capacity never affects equality.
        for (int i = 0; i < size; i++) {
            if (array[i] != arr[i]) {
                return false;
            }
        }

        return true;
    }

    public final void addInt(int element) {
        ensureMutable();
        int i = size;
        // Same growth rule as inserting at an index: capacity 10 becomes 16.
        if (i == array.length) {
            int length = ((i * 3) / 2) + 1;
            int[] newArray = new int[length];

            System.arraycopy(array, 0, newArray, 0, i);
            array = newArray;
        }

        array[size++] = element;
    }

    @Override
    public final Object get(int index) {
        return Integer.valueOf(getInt(index));
    }

    @Override
    public final int indexOf(Object element) {
        if (!(element instanceof Integer)) {
            return -1;
        }
        int value = (Integer) element;
        int size = size();
        for (int i = 0; i < size; i++) {
            if (array[i] == value) {
                return i;
            }
        }

        return -1;
    }

    @Override
    public final Object remove(int index) {
        ensureMutable();
        ensureIndexInRange(index);

        final int value = array[index];
        // Shift everything back one
        if (index < size - 1) {
            System.arraycopy(array, index + 1, array, index, size - index - 1);
        }

        size--;
        modCount++;

        return Integer.valueOf(value);
    }

    @Override
    public final void removeRange(int fromIndex, int toIndex) {
        ensureMutable();
        // Only the order of the bounds is checked here. Example: size 6 and range 1 to 3 copy the
        // 3 elements from index 3 down to index 1 and leave size 4.
        if (toIndex < fromIndex) {
            throw new IndexOutOfBoundsException("toIndex < fromIndex");
        }

        System.arraycopy(array, toIndex, array, fromIndex, size - toIndex);
        size -= (toIndex - fromIndex);
        modCount++;
    }

    @Override
    public final int size() {
        return size;
    }

    @Override
    public final Object set(int index, Object element) {
        // As in add, unboxing happens before the mutability and range checks.
        int value = (Integer) element;
        ensureMutable();
        ensureIndexInRange(index);
        int previousValue = array[index];
        array[index] = value;

        return Integer.valueOf(previousValue);
    }

    public final void ensureIndexInRange(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException(makeOutOfBoundsMessage(index));
        }
    }

    public final String makeOutOfBoundsMessage(int index) {
        int size = size();
        // 35 is only an initial capacity; the builder grows if the message is longer.
        StringBuilder sb = new StringBuilder(35);
        sb.append("Index:").append(index).append(", Size:").append(size);
        return sb.toString();
    }

    @Override
    public final boolean add(Object element) {
        addInt((Integer) element);
        return true;
    }

    @Override
    public final boolean contains(Object element) {
        return indexOf(element) != -1;
    }

    @Override
    public final int hashCode() {
        int result = 1;
        for (int i = 0; i < size; i++) {
            result = (31 * result) + array[i];
        }
        return result;
    }
}
