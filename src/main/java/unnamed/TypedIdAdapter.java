/*
 * Apollo adapter for ListItemProps.Byline. fromJson reads the listed names until it meets one
 * outside NAMES, then rewinds and lets TextElementAdapter parse the whole object again into
 * TextProps. Only after that does it check that __typename and id were both present. writeValue
 * writes the two strings and then has TextElementAdapter add its fields to the same object, so the
 * flat layout matches what fromJson reads.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

/**
 * Adapter for Byline2. It reads __typename and id, then TextProps fields from the same JSON
 * object.
 */
public final class TypedIdAdapter implements Adapter {
   /**
    * selectName indices: 0 is __typename and 1 is id.
    */
   public static final List<String> NAMES;
   public static final TypedIdAdapter INSTANCE = new TypedIdAdapter();

   @Override
   public ListItemProps.Byline fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Intrinsics.checkParameterIsNotNull(reader, "reader");
      Intrinsics.checkParameterIsNotNull(customScalarAdapters, "customScalarAdapters");
      String typename = null;
      String id = null;

      while (true) {
         int nameIdx = reader.selectName(NAMES);
         // Any index other than 0 or 1 ends field reading and starts the TextProps pass.
         if (nameIdx != 0) {
            if (nameIdx == 1) {
               id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
               // rewind returns to the start of the object so TextElementAdapter sees every field,
               // including the two already read.
               reader.rewind();
               // TextProps is parsed before the required fields are checked, so it runs even when
               // they are missing.
               TextProps textProps = TextElementAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
               // __typename is checked first; an object with an id but no __typename reports
               // __typename as missing.
               if (typename != null) {
                  if (id != null) {
                     // Trace: {"__typename":"Byline","id":"b1",...} fills index 0 and then index
                     // 1; the next name is not in NAMES, so the reader rewinds, TextProps is
                     // parsed and Byline("Byline","b1",props) is returned.
                     return new ListItemProps.Byline(typename, id, textProps);
                  } else {
                     Assertions.missingField(reader, "id");
                     Unreachable.throwNothing();
                     return null;
                  }
               } else {
                  Assertions.missingField(reader, "__typename");
                  Unreachable.throwNothing();
                  return null;
               }
            }
         } else {
            typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
         }
      }
   }

   public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ListItemProps.Byline value) throws IOException {
      Intrinsics.checkParameterIsNotNull(writer, "writer");
      Intrinsics.checkParameterIsNotNull(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkParameterIsNotNull(value, "value");
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
      writer.name("id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
      // TextProps fields follow id in the same object, with no nested key.
      TextElementAdapter.INSTANCE.writeElement(writer, customScalarAdapters, value.getTextProps());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // Any value that is not a Byline raises ClassCastException.
      writeValue(writer, customScalarAdapters, (ListItemProps.Byline) value);
   }

   static {
      // The order here fixes the indices that fromJson branches on.
      List names = CollectionsKt.listOf(new String[]{"__typename", "id"});
      NAMES = names;
   }
}
