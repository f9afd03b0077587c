/*
 * Read-only iterator over a StringListView's delegate, taken once at construction; next and
 * hasNext pass through, and remove always throws UnsupportedOperationException.
 */
package app.cast;

import java.util.Iterator;

public final class StringIterator
        implements Iterator {

    public final Iterator<String> delegate;

    public StringIterator(StringListView stringListView) {
        this.delegate = stringListView.delegate.iterator();

    }

    @Override
    public final boolean hasNext() {
        return this.delegate.hasNext();
    }

    @Override
    public final Object next() {
        return this.delegate.next();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
