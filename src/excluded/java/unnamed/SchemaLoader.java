/*
 * Keeps two static schema handlers, built once when the class loads. The full one is created by
 * class name through reflection. It is null when RuntimeFlags.skipFullSchema is set or when any
 * exception occurs while loading it. getRuntimeSchema returns the full handler, or calls
 * CoroutineErrors.fail with a message when it is null.
 */
package unnamed;

public abstract class SchemaLoader {
    public static final SchemaHandler liteSchema = new androidx.glance.appwidget.protobuf.l();
    public static final SchemaHandler fullSchema = loadFullSchema();

    public static SchemaHandler getRuntimeSchema() {
        SchemaHandler schema = fullSchema;
        if (schema != null) {
            return schema;
        }
        CoroutineErrors.fail("Protobuf runtime is not correctly loaded.");
        return null;
    }

    public static SchemaHandler getLiteSchema() {
        return liteSchema;
    }

    public static SchemaHandler loadFullSchema() {
        if (RuntimeFlags.skipFullSchema) {
            return null;
        }
        try {
            return (SchemaHandler) Class.forName("androidx.glance.appwidget.protobuf.ExtensionSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception e) {
            return null;
        }
    }
}
