package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for Byline2. It reads __typename and id, then TextElement fields from the same JSON
 * object.
 */
public final class TypedIdAdapter implements JsonAdapter2 {
   public static final List<String> NAMES;
   public static final TypedIdAdapter INSTANCE = new TypedIdAdapter();

   @Override
   public BylineQueryData.Byline2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      Intrinsics.checkParameterIsNotNull(reader, "reader");
      Intrinsics.checkParameterIsNotNull(customScalarAdapters, "customScalarAdapters");
      String typename = null;
      String id = null;

      while (true) {
         // Index 0 is __typename and 1 is id. Any other result ends the named fields and moves on
         // to the text element.
         int nameIdx = reader.v1(NAMES);
         if (nameIdx != 0) {
            if (nameIdx == 1) {
               id = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
            } else {
               reader.D();
               // The text element is read from the same reader rather than a nested field, which
               // matches writeValue writing it without a name.
               TextElement textProps = TextElementAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
               // __typename is checked before id, so a byline missing both reports __typename.
               // Both checks run only after the text element has been read.
               if (typename != null) {
                  if (id != null) {
                     return new BylineQueryData.Byline2(typename, id, textProps);
                  } else {
                     JsonErrors.missingField(reader, "id");
                     Unreachable.throwNothing();
                     return null;
                  }
               } else {
                  JsonErrors.missingField(reader, "__typename");
                  Unreachable.throwNothing();
                  return null;
               }
            }
         } else {
            typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
         }
      }
   }

   public void writeValue(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, BylineQueryData.Byline2 value) {
      Intrinsics.checkParameterIsNotNull(writer, "writer");
      Intrinsics.checkParameterIsNotNull(customScalarAdapters, "customScalarAdapters");
      Intrinsics.checkParameterIsNotNull(value, "value");
      writer.name("__typename");
      JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
      writer.name("id");
      JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getId());
      // Text fields are written inline after id, with no field name of their own, so fromJson can
      // read them from the same object.
      TextElementAdapter.INSTANCE.writeElement(writer, customScalarAdapters, value.getTextProps());
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
      writeValue(writer, customScalarAdapters, (BylineQueryData.Byline2) value);
   }

   static {
      List names = CollectionsKt.listOf(new String[]{"__typename", "id"});
      NAMES = names;
   }
}
