package app.cast;

import java.util.ListIterator;

/**
 * An iterator, which forbids modification of the underlying data structure.
 */
public abstract class UnmodifiableListIterator<E> implements ListIterator<E> {

	@Override
	@Deprecated
	public final void add(E element) {
		throw new UnsupportedOperationException();
	}

	@Override
	public final void remove() {
		throw new UnsupportedOperationException();
	}

	@Override
	@Deprecated
	public final void set(E element) {
		throw new UnsupportedOperationException();
	}
}
