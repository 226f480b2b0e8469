package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Holds no state, so the single INSTANCE is shared.
 */
public final class AdIdsJsonAdapter implements sj {
   public static final AdIdsJsonAdapter INSTANCE = new AdIdsJsonAdapter();
   /**
    * The positions here are the case numbers in fromJson; reordering the names breaks that
    * mapping.
    */
   public static final List NAMES = tn2.q(new String[]{"experimentationId", "advertisingId"});

   @Override
   public AdIdsOperation.ProtectedIds fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      reader.getClass();
      customScalarAdapters.getClass();
      String experimentationId = null;
      String advertisingId = null;

      // Any result other than 0 or 1 ends the read. Fields absent from the input stay null, and a
      // repeated field keeps its last value.
      while(true) {
         switch (reader.v1(NAMES)) {
            case 0:
               experimentationId = (String)uj.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
               break;
            case 1:
               advertisingId = (String)uj.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
               break;
            default:
               return new AdIdsOperation.ProtectedIds(experimentationId, advertisingId);
         }
      }
   }

   /**
    * Both names are always written; null values go through the nullable adapter.
    */
   public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, AdIdsOperation.ProtectedIds value) {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
      writer.name("experimentationId");
      uj.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getExperimentationId());
      writer.name("advertisingId");
      uj.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getAdvertisingId());
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
      toJson(writer, customScalarAdapters, (AdIdsOperation.ProtectedIds) value);
   }
}
