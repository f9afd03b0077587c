/*
 * Read-only List<String> view over a ReadableList. Reads, size and raw access pass straight to the
 * delegate, so the view reflects later delegate changes, while AbstractList's mutators throw
 * UnsupportedOperationException.
 */
package app.cast;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringListView extends AbstractList<String> implements RandomAccess, ReadableList {
    public final ReadableList delegate;
    public StringListView(ReadableList delegate) {
        this.delegate = delegate;
    }

    @Override
    public final List<?> getUnderlyingElements() {
        return this.delegate.getUnderlyingElements();
    }

    @Override
    public final Object getRaw(int position) {
        return this.delegate.getRaw(position);
    }

    @Override
    public final ReadableList getUnmodifiableView() {
        // The view is already read-only, so it serves as its own unmodifiable view.
        return this;
    }

    @Override
    public final String get(int index) {
        // The cast requires the delegate to be a LazyStringArrayList, and any other ReadableList
        // throws ClassCastException here.
        return ((LazyStringArrayList) this.delegate).get(index);
    }

    @Override
    public final Iterator<String> iterator() {
        return new StringIterator(this);
    }

    @Override
    public final ListIterator<String> listIterator(int index) {
        return new StringListIterator(this, index);
    }

    @Override
    public final int size() {
        return this.delegate.size();
    }
}
