/*
 * Holds two shared list field schemas. LITE_SCHEMA is a q instance. FULL_SCHEMA is loaded by
 * reflection unless ProtoFlags.disableReflection is set, and it is null when reflection is
 * disabled or loading throws.
 */
package unnamed;

import androidx.glance.appwidget.protobuf.q;

public abstract class ListFieldSchemas {
  public static final ListFieldSchema FULL_SCHEMA = loadFullSchema();
  public static final ListFieldSchema LITE_SCHEMA = new q();

  public static ListFieldSchema full() {
    return FULL_SCHEMA;
  }

  public static ListFieldSchema lite() {
    return LITE_SCHEMA;
  }

  public static ListFieldSchema loadFullSchema() {
    if (!ProtoFlags.disableReflection) {
      try {
        Class<?> clazz = Class.forName("androidx.glance.appwidget.protobuf.ListFieldSchemaFull");
        return (ListFieldSchema) clazz.getDeclaredConstructor().newInstance();
      } catch (Exception e) {
        // Any failure to find or construct the class gives null rather than an exception.
        return null;
      }
    }
    return null;
  }
}
