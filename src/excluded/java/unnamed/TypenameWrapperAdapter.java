package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class TypenameWrapperAdapter implements JsonAdapter2 {
   public static final TypenameWrapperAdapter INSTANCE = new TypenameWrapperAdapter();
   public static final List RESPONSE_FIELDS = kotlin.collections.c.e("__typename");

   @Override
   public SavedPromotionalProperties.OnImage fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      String typename = null;

      // A repeated __typename key keeps the last value read.
      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         typename = (String)JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
      }

      // The image fragment is read for every object, whatever the typename, and before the
      // typename check. Fragment parse errors therefore surface ahead of a missing-typename error.
      reader.D();
      ImageModels imageModels = SavedPromoImageFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
      if (typename != null) {
         return new SavedPromotionalProperties.OnImage(typename, imageModels);
      } else {
         JsonErrors.missingField(reader, "__typename");
         Unreachable.unreachable();
         return null;
      }
   }

   public void writeTypenameWrapper(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, SavedPromotionalProperties.OnImage value) {
      // Writes the typename and then the fragment, both unconditionally, matching the read side.
      writer.name("__typename");
      JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
      SavedPromoImageFragmentAdapter.INSTANCE.write(writer, customScalarAdapters, value.getSavedPromoImageFragment());
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
      writeTypenameWrapper(writer, customScalarAdapters, (SavedPromotionalProperties.OnImage) value);
   }
}
