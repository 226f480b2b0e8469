/*
 * Apollo adapter for FeedPublicationAsset.AdvertisingProperties, an object with one required
 * field, "sensitivity". That value is read and written by Sensitivity_ResponseAdapter. Reading
 * rejects a response that lacks the field; writing emits the name followed by the value.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import type.Sensitivity;
import type.adapter.Sensitivity_ResponseAdapter;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class SensitivityAdapter3 implements Adapter {
   public static final SensitivityAdapter3 INSTANCE = new SensitivityAdapter3();
   public static final List RESPONSE_FIELDS = kotlin.collections.CollectionsKt.listOf("sensitivity");

   @Override
   public FeedPublicationAsset.AdvertisingProperties fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      Sensitivity sensitivity = null;

      // The scan ends at the first name other than "sensitivity"; if the field repeats, the last
      // value is kept.
      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         sensitivity = Sensitivity_ResponseAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
      }

      if (sensitivity != null) {
         return new FeedPublicationAsset.AdvertisingProperties(sensitivity);
      } else {
         // A missing or null sensitivity is reported through Assertions.missingField instead of
         // building an object with null.
         Assertions.missingField(reader, "sensitivity");
         Unreachable.unreachable();
         return null;
      }
   }

   public void writeSensitivity(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FeedPublicationAsset.AdvertisingProperties value) throws IOException {
      writer.name("sensitivity");
      Sensitivity_ResponseAdapter.INSTANCE.toJson(writer, customScalarAdapters, value.getSensitivity());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // Values of any other type fail this cast before any output is written.
      writeSensitivity(writer, customScalarAdapters, (FeedPublicationAsset.AdvertisingProperties) value);
   }
}
