package app.cast;

/** Where a schema writes a message's fields. */
public interface MessageWriter {
}
