package app.cast;

/** Reads and writes a message's extensions. */
public abstract class ExtensionSchema<T> {
}
