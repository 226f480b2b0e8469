/*
 * Holds two MapHelpersKt schema singletons, both created once at class load: FULL_SCHEMA by
 * reflection and LITE_SCHEMA by direct construction.
 */
package unnamed;

import java.lang.reflect.Constructor;

public abstract class MapFieldSchemas {
    public static final MapHelpersKt FULL_SCHEMA;
    public static final MapHelpersKt LITE_SCHEMA;

    static {
        MapHelpersKt schema = null;
        // The full schema is only available when its class is on the classpath.
        try {
            Class<?> clazz = Class.forName("com.google.protobuf.MapFieldSchemaFull");
            Constructor<?> constructor = clazz.getDeclaredConstructor(new Class[0]);
            schema = (MapHelpersKt) constructor.newInstance(new Object[0]);
        } catch (Exception e) {
        }
        // Any exception from the class lookup, the constructor call or the cast leaves schema
        // null, so getFullSchema can return null and callers must handle that.
        FULL_SCHEMA = schema;
        LITE_SCHEMA = new MapHelpersKt();
    }

    public static MapHelpersKt getFullSchema() {
        return FULL_SCHEMA;
    }

    public static MapHelpersKt getLiteSchema() {
        return LITE_SCHEMA;
    }
}
