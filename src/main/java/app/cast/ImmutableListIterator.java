/*
 * Two-way cursor over a zzdu list that reads elements by index and rejects changes through its
 * parent class. The size is taken once in the constructor. The index sits between elements: next
 * returns list[index] and then advances, while previous steps back and then returns list[index].
 */
package app.cast;

import com.google.android.gms.internal.cast.zzdu;

import com.google.android.gms.internal.cast.Messages;

import java.util.NoSuchElementException;

public final class ImmutableListIterator<E> extends UnmodifiableListIterator<Object> {
	
	public final int size;
	public int index;
	public final zzdu<E> list;
	
	public ImmutableListIterator(zzdu<E> immutableList, int index) {
		int size = immutableList.size();
		// An index equal to size is allowed and places the cursor after the last element.
		if (index < 0 || index > size) {
			throw new IndexOutOfBoundsException(Messages.outOfBounds(index, size, "index"));
		}
		this.size = size;
		this.index = index;
		this.list = immutableList;
	}

	@Override
	public final boolean hasNext() {
		return index < size;
	}
	
	@Override
	public final Object next() {
		if (!hasNext()) {
			throw new NoSuchElementException();
		}

		return list.get(index++);
	}
	
	@Override
	public final int nextIndex() {
		return index;
	}
	
	@Override
	public final boolean hasPrevious() {
		return index > 0;
	}
	
	@Override
	public final Object previous() {
		if (!hasPrevious()) {
			throw new NoSuchElementException();
		}

		return list.get(--index);
	}	
	
	@Override
	public final int previousIndex() {
		return index - 1;
	}

}
