/*
 * Plain holder for an element array that starts with four slots, plus its used size and a mutable
 * flag.
 */
package app.cast;

public class GrowableArray<E> {

    private static final int INITIAL_CAPACITY = 4;

    public boolean mutable;

    public Object[] elements = new Object[INITIAL_CAPACITY];

    public int size = 0;

}
