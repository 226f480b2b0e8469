/*
 * Apollo adapter for SavedPromotionalProperties.OnImage, which pairs the object's __typename with
 * the fields of a saved promo image fragment read from the same JSON object. Reading happens in
 * two passes: this adapter first scans for __typename, then rewinds so the fragment adapter can
 * parse the whole object again. Writing emits __typename and then the fragment's fields into the
 * same object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TypenameWrapperAdapter implements Adapter {
   public static final TypenameWrapperAdapter INSTANCE = new TypenameWrapperAdapter();
   public static final List RESPONSE_FIELDS = kotlin.collections.c.e("__typename");

   @Override
   public SavedPromotionalProperties.OnImage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      String typename = null;

      // Names other than "__typename" stop this scan; the fragment adapter reads them after the
      // rewind.
      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         typename = (String)Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
      }

      // The rewind is needed because the scan above consumed names; without it the fragment
      // adapter would start partway through the object.
      reader.rewind();
      // The fragment is parsed before the typename check, so a response without __typename is
      // still read through before being rejected.
      ImageModels imageModels = SavedPromoImageFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
      if (typename != null) {
         return new SavedPromotionalProperties.OnImage(typename, imageModels);
      } else {
         Assertions.missingField(reader, "__typename");
         Unreachable.unreachable();
         return null;
      }
   }

   public void writeTypenameWrapper(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SavedPromotionalProperties.OnImage value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
      // The fragment writes into the object that is already open, right after __typename, rather
      // than under a nested name.
      SavedPromoImageFragmentAdapter.INSTANCE.write(writer, customScalarAdapters, value.getSavedPromoImageFragment());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      writeTypenameWrapper(writer, customScalarAdapters, (SavedPromotionalProperties.OnImage) value);
   }
}
