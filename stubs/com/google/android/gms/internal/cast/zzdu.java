// Stand-in for the Cast SDK's shaded Guava ImmutableList (com.google.android.gms.internal.cast.zzdu): a list
// fixed at construction, iterated by app.cast.ImmutableListIterator.
package com.google.android.gms.internal.cast;

import app.cast.ImmutableListIterator;

import java.util.AbstractList;
import java.util.Collection;
import java.util.ListIterator;

public final class zzdu<E> extends AbstractList<E> {
    private final Object[] elements;

    public zzdu(Collection<? extends E> elements) {
        this.elements = elements.toArray();
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListIterator<E> listIterator(int index) {
        return (ListIterator<E>) (ListIterator<?>) new ImmutableListIterator<>(this, index);
    }
}
