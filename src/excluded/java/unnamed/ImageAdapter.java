package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ImageAdapter implements JsonAdapter2 {
   public static final ImageAdapter INSTANCE = new ImageAdapter();
   public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "altText", "crops"});

   @Override
   public ImageFragment.Image fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      String id = null;
      String altText = null;
      List crops = null;

      // Fields may arrive in any order. A repeated field overwrites the earlier value, and reading
      // stops at a name outside RESPONSE_NAMES.
      while(true) {
         switch (reader.selectName(RESPONSE_NAMES)) {
            case 0:
               id = (String)JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               altText = (String)JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
               break;
            case 2:
               // crops is a list whose elements may be null. Each present element is read as an
               // object through CropAdapter.
               crops = (List)JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(CropAdapter.INSTANCE, false, 1, null))).fromJson(reader, customScalarAdapters);
               break;
            default:
               // All three fields are required. They are checked in the order id, altText, crops,
               // so only the first missing one is reported.
               if (id == null) {
                  JsonErrors.missingField(reader, "id");
                  Unreachable.fail();
                  return null;
               } else if (altText == null) {
                  JsonErrors.missingField(reader, "altText");
                  Unreachable.fail();
                  return null;
               } else if (crops == null) {
                  JsonErrors.missingField(reader, "crops");
                  Unreachable.fail();
                  return null;
               } else {
                  return new ImageFragment.Image(id, altText, crops);
               }
         }
      }
   }

   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ImageFragment.Image value) {
      // Writes all three fields in the same order as RESPONSE_NAMES.
      writer.name("id");
      JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getId());
      writer.name("altText");
      JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getAltText());
      writer.name("crops");
      JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(CropAdapter.INSTANCE, false, 1, null))).toJson(writer, customScalarAdapters, value.getCrops());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (ImageFragment.Image)value);
   }
}
