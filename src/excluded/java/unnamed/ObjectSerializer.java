/*
 * Serializes any object to bytes through one shared serializer that is built once with fixed
 * options.
 */
package unnamed;

public abstract class ObjectSerializer {
   public static final Serializer SERIALIZER = Serializer.builder().withOptions(SerializerOptions.OPTIONS).build();

   public static byte[] serialize(Object object) {
      return SERIALIZER.write(object);
   }
}
