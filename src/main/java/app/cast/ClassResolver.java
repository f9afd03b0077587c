/*
 * Looks up a MessageSchema for a class and reports whether a class is supported.
 */
package app.cast;

public interface ClassResolver {
    MessageSchema getSchema(Class<?> type);
    boolean isSupported(Class<?> type);
}
