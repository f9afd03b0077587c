package app.cast;

/** Marks a constructor meant for the generated code's own use. */
public final class AccessTag {
}
