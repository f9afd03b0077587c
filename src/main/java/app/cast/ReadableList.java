package app.cast;

import java.util.Iterator;
import java.util.List;

/** A string list that may hold its elements undecoded (bytes). */
public interface ReadableList {
    List<?> getUnderlyingElements();

    Object getRaw(int index);

    ReadableList getUnmodifiableView();

    int size();

    Iterator iterator();
}
