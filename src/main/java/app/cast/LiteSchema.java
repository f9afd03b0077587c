package app.cast;

/** The extension schema of the lite runtime. */
public final class LiteSchema extends ExtensionSchema<Object> {
}
