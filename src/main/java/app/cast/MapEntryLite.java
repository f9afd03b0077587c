/*
 * Empty generic type with key and value parameters and no members.
 */
package app.cast;

public final class MapEntryLite<K, V> {
}
