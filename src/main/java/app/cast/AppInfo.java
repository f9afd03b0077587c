package app.cast;

/** A sub-message type of the cast messages; its fields are in the hidden layouts, so none are known. */
public final class AppInfo {
}
