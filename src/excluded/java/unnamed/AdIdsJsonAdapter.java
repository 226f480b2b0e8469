/*
 * Converts between a JSON object with the keys experimentationId and advertisingId and an
 * AdIdsOperation.ProtectedIds value, through the shared INSTANCE. Both fields go through the
 * nullable string adapter, so either may be null in either direction, and toJson always writes
 * both names.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class AdIdsJsonAdapter implements Adapter {
   public static final AdIdsJsonAdapter INSTANCE = new AdIdsJsonAdapter();
   /**
    * Order matters: selectName returns 0 for experimentationId and 1 for advertisingId, and the
    * switch in fromJson relies on those indices.
    */
   public static final List NAMES = tn2.q(new String[]{"experimentationId", "advertisingId"});

   @Override
   public AdIdsOperation.ProtectedIds fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      // The getClass calls throw NullPointerException on a null argument before anything is read.
      reader.getClass();
      customScalarAdapters.getClass();
      String experimentationId = null;
      String advertisingId = null;

      // Loops until selectName yields neither index; a field absent from the input stays null and
      // a repeated one keeps its last value.
      while(true) {
         switch (reader.selectName(NAMES)) {
            case 0:
               experimentationId = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               advertisingId = (String)Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
               break;
            default:
               return new AdIdsOperation.ProtectedIds(experimentationId, advertisingId);
         }
      }
   }

   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, AdIdsOperation.ProtectedIds value) throws IOException {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("experimentationId");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getExperimentationId());
      writer.name("advertisingId");
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getAdvertisingId());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      toJson(writer, customScalarAdapters, (AdIdsOperation.ProtectedIds) value);
   }
}
