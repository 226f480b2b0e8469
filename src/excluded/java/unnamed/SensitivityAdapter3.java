package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.Sensitivity;
import type.adapter.Sensitivity_ResponseAdapter;

public final class SensitivityAdapter3 implements JsonAdapter2 {
   public static final SensitivityAdapter3 INSTANCE = new SensitivityAdapter3();
   public static final List RESPONSE_FIELDS = kotlin.collections.c.e("sensitivity");

   /**
    * Reads the single "sensitivity" field; if the key repeats, the last value read wins. An absent
    * field goes to JsonErrors.missingField and never becomes a null property.
    */
   @Override
   public FeedPublicationAsset.AdvertisingProperties fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      Sensitivity sensitivity = null;

      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         sensitivity = Sensitivity_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
      }

      if (sensitivity != null) {
         return new FeedPublicationAsset.AdvertisingProperties(sensitivity);
      } else {
         JsonErrors.missingField(reader, "sensitivity");
         Unreachable.unreachable();
         return null;
      }
   }

   public void writeSensitivity(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, FeedPublicationAsset.AdvertisingProperties value) {
      // The field is always written, because the read side treats its absence as an error.
      writer.name("sensitivity");
      Sensitivity_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getSensitivity());
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
      writeSensitivity(writer, customScalarAdapters, (FeedPublicationAsset.AdvertisingProperties) value);
   }
}
