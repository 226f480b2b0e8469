package unnamed;

import com.google.gson.JsonObject;

/**
 * Turns a Gson JsonObject into its JSON text via toString; serialize casts its argument, so any
 * other type throws ClassCastException.
 */
public final class JsonObjectSerializer implements Serializer {

   public final String toJsonString(JsonObject table) {
      table.getClass();
      String string = table.toString();
      string.getClass();
      return string;
   }

   @Override
   public String serialize(Object o) {
      return toJsonString((JsonObject) o);
   }
}
