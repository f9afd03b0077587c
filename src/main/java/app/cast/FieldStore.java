package app.cast;

/** A message's extension fields. */
public final class FieldStore {
    /** The default value of an extension field with none set. */
    public static int defaultValue;
}
