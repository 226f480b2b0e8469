/*
 * Supplies protobuf extension schemas: the lite schema always, and the full one only when
 * reflection at class load can build it. Otherwise loadFullSchema calls CoroutineErrors.fail.
 */
package unnamed;

public abstract class ProtoSchemas {
    public static final ExtensionSchema LITE_SCHEMA = new ExtensionSchemaLite();
    public static final ExtensionSchema FULL_SCHEMA;

    static {
        ExtensionSchema schema = null;
        try {
            // Any exception, such as a missing class or a failing constructor, leaves FULL_SCHEMA
            // null.
            schema = (ExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor(null)
                    .newInstance(null);
        } catch (Exception e) {
            // The full runtime is not on the classpath.
        }
        FULL_SCHEMA = schema;
    }

    public static ExtensionSchema loadFullSchema() {
        ExtensionSchema schema = FULL_SCHEMA;
        if (schema != null) {
            return schema;
        } else {
            CoroutineErrors.fail("Protobuf runtime is not correctly loaded.");
            return null;
        }
    }

    public static ExtensionSchema getLiteSchema() {
        return LITE_SCHEMA;
    }
}
