package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ParagraphBlockAdapter implements JsonAdapter2 {
   public static final ParagraphBlockAdapter INSTANCE = new ParagraphBlockAdapter();
   public static final List RESPONSE_FIELDS = kotlin.collections.c.e("__typename");

   /**
    * The typename decides the shape. Fragment fields are parsed only when it matches
    * ParagraphBlock; otherwise onParagraphBlock stays null and only the typename is kept.
    */
   @Override
   public OnListBlock.Content fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      OnParagraphBlock onParagraphBlock = null;
      String __typename = null;

      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         __typename = (String)JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
      }

      if (__typename != null) {
         if (TypeChecks.matches(TypeChecks.possibleTypes("ParagraphBlock"), customScalarAdapters.c, __typename, customScalarAdapters.d, null)) {
            reader.D();
            onParagraphBlock = OnParagraphBlockAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
         }

         return new OnListBlock.Content(__typename, onParagraphBlock);
      } else {
         // A missing typename is fatal here, since the type check cannot run without it.
         CoroutineErrors.fail("__typename was not found");
         return null;
      }
   }

   public void writeParagraphBlock(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, OnListBlock.Content value) {
      writer.name("__typename");
      JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
      // Non-matching types write only __typename, mirroring the read side.
      if (value.getOnParagraphBlock() != null) {
         OnParagraphBlockAdapter.INSTANCE.write(writer, customScalarAdapters, value.getOnParagraphBlock());
      }

   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
      writeParagraphBlock(writer, customScalarAdapters, (OnListBlock.Content) value);
   }
}
