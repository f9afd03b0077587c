/*
 * Walks the list behind a StringListView, and each move or index call goes to a list iterator of
 * that list. Only the reading methods are delegated here.
 */
package app.cast;

import java.util.List;
import java.util.ListIterator;

/** A list iterator over a {@link StringListView} that can't change it. */
public final class StringListIterator extends UnmodifiableListIterator<String> {
    public final ListIterator<String> delegate;

    /**
     * The view's delegate is cast to a list of strings, so reads assume each element is a String.
     */
    @SuppressWarnings("unchecked")
    public StringListIterator(StringListView view, int index) {
        // The iterator starts at the given index, as listIterator does, so a value outside 0 to
        // size throws IndexOutOfBoundsException.
        this.delegate = ((List<String>) view.delegate).listIterator(index);
    }

    @Override
    public final boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public final String next() {
        // Throws NoSuchElementException at the end, as the delegate does.
        return delegate.next();
    }

    @Override
    public final boolean hasPrevious() {
        return delegate.hasPrevious();
    }

    @Override
    public final String previous() {
        return delegate.previous();
    }

    @Override
    public final int nextIndex() {
        return delegate.nextIndex();
    }

    @Override
    public final int previousIndex() {
        return delegate.previousIndex();
    }
}
