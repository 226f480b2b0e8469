/*
 * Reads and writes a Rendition for Apollo GraphQL as a JSON object with the string fields "url"
 * and "name". fromJson stores each field as its name comes up, in any order. When selectName gives
 * any other result, it returns a Rendition only if both fields were read; otherwise url is
 * reported missing before name. toJson writes url and then name.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class UrlNameAdapter implements Adapter {
   public static final UrlNameAdapter INSTANCE;
   public static final List RESPONSE_NAMES;

   static {
      UrlNameAdapter instance = new UrlNameAdapter();
      INSTANCE = instance;
      // Index 0 means "url" and 1 means "name" in fromJson, so this order must match those
      // branches.
      RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"url", "name"});
   }

   @Override
   public Rendition fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String url = null;
      String name = null;

      while(true) {
         int index = reader.selectName(RESPONSE_NAMES);
         // Example: {"name":"n","url":"u"} sets name at index 1 and url at index 0, and the next
         // non-matching result reaches the checks and returns Rendition("u","n").
         if (index != 0) {
            if (index == 1) {
               name = (String) DefaultAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
               continue;
            }

            if (url != null) {
               if (name != null) {
                  return new Rendition(url, name);
               }

               // Assertions.missingField throws, so Unreachable.fail and the null return are not
               // reached in practice.
               Assertions.missingField(reader, "name");
               Unreachable.fail();
               return null;
            }

            Assertions.missingField(reader, "url");
            Unreachable.fail();
            return null;
         }

         url = (String) DefaultAdapters.stringAdapter.fromJson(reader, customScalarAdapters);
      }
   }

   public void writeUrlAndName(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Rendition value) throws IOException {
      writer.name("url");
      DefaultAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
      writer.name("name");
      DefaultAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.getName());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      this.writeUrlAndName(writer, customScalarAdapters, (Rendition) value);
   }
}
