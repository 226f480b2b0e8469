/*
 * Resolves two schemas once at class load: reflectiveSchema comes from a class loaded by name and
 * stays null if loading or construction throws, while fallbackSchema is always a new ProtoSchema.
 */
package unnamed;

public abstract class SchemaHolder {
    public static final ProtoSchema reflectiveSchema;
    public static final ProtoSchema fallbackSchema;

    static {
        ProtoSchema schema = null;
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
            schema = (ProtoSchema) clazz.getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            // Full schema not available; leave it null.
        }
        reflectiveSchema = schema;
        fallbackSchema = new ProtoSchema();
    }

    public static ProtoSchema getReflectiveSchema() {
        return reflectiveSchema;
    }

    public static ProtoSchema getFallbackSchema() {
        return fallbackSchema;
    }
}
