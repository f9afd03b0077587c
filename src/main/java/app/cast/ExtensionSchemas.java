/*
 * Holds two shared extension schemas. The lite one is built directly, and the full one is loaded
 * by reflection and is null when that class cannot be loaded or instantiated.
 */
package app.cast;

public final class ExtensionSchemas {
    public static final ExtensionSchema<?> FULL_SCHEMA = loadSchemaForFullRuntime();
    public static final LiteSchema LITE_SCHEMA = new LiteSchema();

    private static ExtensionSchema<?> loadSchemaForFullRuntime() {
        try {
            Class cls = Class.forName("com.google.protobuf.ExtensionSchemaFull");
            return (ExtensionSchema) cls.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            return null;
        }
    }
}
