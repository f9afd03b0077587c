package app.cast;

/** Marks a list of primitive ints. */
public interface ListMarker {
}
