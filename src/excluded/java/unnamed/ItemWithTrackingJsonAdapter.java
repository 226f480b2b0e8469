package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class ItemWithTrackingJsonAdapter implements JsonAdapter2 {
   public static final ItemWithTrackingJsonAdapter INSTANCE;
   public static final List FIELD_NAMES;

   static {
      ItemWithTrackingJsonAdapter instance = new ItemWithTrackingJsonAdapter();
      INSTANCE = instance;
      // The order must match the index branches in fromJson: 0 is __typename, 1 is trackingParams
      // and 2 is item.
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "trackingParams", "item"});
   }

   @Override
   public FilterInterestFragment.RankedAsset fromJson(JsonReader reader, CustomScalarAdapters adapters) {
      reader.getClass();
      adapters.getClass();
      String typeName = null;
      List trackingParams = null;
      FilterInterestFragment.Item item = null;

      while(true) {
         // Indexes 0 to 2 fill the matching field. Any other index ends reading.
         int index = reader.v1(FIELD_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // Only __typename is required. trackingParams and item stay null when absent.
                  if (typeName != null) {
                     return new FilterInterestFragment.RankedAsset(typeName, trackingParams, item);
                  }

                  // A missing __typename is reported through JsonErrors instead of producing a
                  // partial object.
                  JsonErrors.missingField(reader, "__typename");
                  Unreachable.fail();
                  return null;
               }

               // If a field appears twice, the later value replaces the earlier one.
               item = (FilterInterestFragment.Item)JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(ItemJsonAdapter.INSTANCE, true)).fromJson(reader, adapters);
            } else {
               trackingParams = (List)JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toListAdapter(TrackingParamsJsonAdapter.INSTANCE, false, 1, null)))).fromJson(reader, adapters);
            }
         } else {
            typeName = (String)JsonAdapters2.STRING_ADAPTER.fromJson(reader, adapters);
         }
      }
   }

   /**
    * Writes all three fields in FIELD_NAMES order, using the same adapter chains as fromJson, and
    * writes null values explicitly.
    */
   public void writeFields(JsonWriter3 writer, CustomScalarAdapters adapters, FilterInterestFragment.RankedAsset value) {
      writer.getClass();
      adapters.getClass();
      value.getClass();
      writer.name("__typename");
      JsonAdapters2.STRING_ADAPTER.toJson(writer, adapters, value.getTypeName());
      writer.name("trackingParams");
      JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toListAdapter(TrackingParamsJsonAdapter.INSTANCE, false, 1, null)))).toJson(writer, adapters, value.getTrackingParams());
      writer.name("item");
      JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(ItemJsonAdapter.INSTANCE, true)).toJson(writer, adapters, value.getItem());
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters adapters, Object value) {
      writeFields(writer, adapters, (FilterInterestFragment.RankedAsset) value);
   }
}
