/*
 * Apollo adapter for OnListBlock.Content, which always has a __typename and, only when that type
 * matches ParagraphBlock, the fields of a paragraph-block fragment. Reading scans for __typename,
 * decides whether the fragment applies, and if so rewinds and parses the object again with
 * OnParagraphBlockAdapter. Writing emits __typename and adds the fragment's fields only when that
 * part is present.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.BooleanExpressions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ParagraphBlockAdapter implements Adapter {
   public static final ParagraphBlockAdapter INSTANCE = new ParagraphBlockAdapter();
   public static final List RESPONSE_FIELDS = kotlin.collections.CollectionsKt.listOf("__typename");

   @Override
   public OnListBlock.Content fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      OnParagraphBlock onParagraphBlock = null;
      String __typename = null;

      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      if (__typename != null) {
         // The match is decided with possibleTypes("ParagraphBlock") against the read typename,
         // along with the false variables and deferred fragment ids from the scalar adapters; any
         // other typename leaves onParagraphBlock null.
         if (BooleanExpressions.evaluate(BooleanExpressions.possibleTypes("ParagraphBlock"), customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
            // The rewind returns to the start of the object, because the typename scan has already
            // moved past some names.
            reader.rewind();
            onParagraphBlock = OnParagraphBlockAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
         }

         return new OnListBlock.Content(__typename, onParagraphBlock);
      } else {
         // A missing __typename goes to CoroutineErrors.fail with a message instead of producing a
         // Content object.
         CoroutineErrors.fail("__typename was not found");
         return null;
      }
   }

   public void writeParagraphBlock(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnListBlock.Content value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.get__typename());
      // A null fragment writes nothing beyond __typename, which mirrors the read path for
      // non-matching types.
      if (value.getOnParagraphBlock() != null) {
         OnParagraphBlockAdapter.INSTANCE.write(writer, customScalarAdapters, value.getOnParagraphBlock());
      }

   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      writeParagraphBlock(writer, customScalarAdapters, (OnListBlock.Content) value);
   }
}
