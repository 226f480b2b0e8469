/*
 * Apollo adapter for UrlQueryData.Url, whose single required field is url. fromJson keeps reading
 * while the next selected name is url and builds the object once the loop ends. A missing url is
 * reported through Assertions.missingField. writeValue writes only the url name and value.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class UrlAdapter implements Adapter {
   /**
    * Index 0 from selectName means url.
    */
   public static final List<String> NAMES;
   public static final UrlAdapter INSTANCE = new UrlAdapter();

   @Override
   public UrlQueryData.Url fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkParameterIsNotNull(reader, "reader");
      Intrinsics.checkParameterIsNotNull(customScalarAdapters, "customScalarAdapters");
      String url = null;

      // Any index other than 0 ends the loop; if url appears more than once, the last value wins.
      while (reader.selectName(NAMES) == 0) {
         url = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // Reached with null when no url entry was read.
      if (url != null) {
         return new UrlQueryData.Url(url);
      } else {
         // Reports the absent field by name against the current reader.
         Assertions.missingField(reader, "url");
         Unreachable.throwNothing();
         return null;
      }
   }

   public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UrlQueryData.Url value) throws IOException {
      Intrinsics.checkParameterIsNotNull(writer, "writer");
      Intrinsics.checkParameterIsNotNull(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkParameterIsNotNull(value, "value");
      // Writes only the field name and value; opening and closing the surrounding object is left
      // to the caller.
      writer.name("url");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // Any value that is not a Url raises ClassCastException.
      writeValue(writer, customScalarAdapters, (UrlQueryData.Url) value);
   }

   static {
      // The list holds the single name url.
      List names = kotlin.collections.c.e("url");
      NAMES = names;
   }
}
