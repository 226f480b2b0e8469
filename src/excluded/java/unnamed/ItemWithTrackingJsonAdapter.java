/*
 * Singleton Apollo adapter that converts a RankedAsset to and from a JSON object with the keys
 * __typename, trackingParams and item. fromJson reads keys in whatever order they arrive and
 * builds the object once no listed key remains. writeFields always emits all three keys in a fixed
 * order. The adapter keeps no state between calls, so INSTANCE can be shared.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ItemWithTrackingJsonAdapter implements Adapter {
   public static final ItemWithTrackingJsonAdapter INSTANCE;
   public static final List FIELD_NAMES;

   static {
      ItemWithTrackingJsonAdapter instance = new ItemWithTrackingJsonAdapter();
      INSTANCE = instance;
      // The position of each name in this list is the index that selectName returns, so fromJson's
      // branches depend on this order.
      FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "trackingParams", "item"});
   }

   @Override
   public FilterInterestFragment.RankedAsset fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      // These getClass calls act as null checks: a null reader or adapters argument throws
      // NullPointerException before any reading starts.
      reader.getClass();
      adapters.getClass();
      String typeName = null;
      List trackingParams = null;
      FilterInterestFragment.Item item = null;

      while(true) {
         // Index 0, 1 or 2 means the matching key from FIELD_NAMES was read; any other result ends
         // the loop.
         int index = reader.selectName(FIELD_NAMES);
         if (index != 0) {
            if (index != 1) {
               if (index != 2) {
                  // __typename is the only required field. For example,
                  // {"__typename":"X","item":null} gives RankedAsset("X", null, null), because
                  // trackingParams was never seen and stays null.
                  if (typeName != null) {
                     return new FilterInterestFragment.RankedAsset(typeName, trackingParams, item);
                  }

                  // missingField throws, so the call after it and the null return are not reached
                  // in normal flow.
                  Assertions.missingField(reader, "__typename");
                  Unreachable.fail();
                  return null;
               }

               item = (FilterInterestFragment.Item)new NullableAdapter(new ObjectAdapter(ItemJsonAdapter.INSTANCE, true)).fromJson(reader, adapters);
            } else {
               // trackingParams is a nullable list whose elements may each be null.
               trackingParams = (List)new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(TrackingParamsJsonAdapter.INSTANCE, false)))).fromJson(reader, adapters);
            }
         } else {
            typeName = (String)Adapters.StringAdapter.fromJson(reader, adapters);
         }
      }
   }

   public void writeFields(JsonWriter writer, CustomScalarAdapters adapters, FilterInterestFragment.RankedAsset value) throws IOException {
      writer.getClass();
      adapters.getClass();
      // A null value throws NullPointerException here, before anything is written.
      value.getClass();
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, adapters, value.getTypeName());
      writer.name("trackingParams");
      // NullableAdapter writes a null list, or a null element in the list, as JSON null.
      new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(TrackingParamsJsonAdapter.INSTANCE, false)))).toJson(writer, adapters, value.getTrackingParams());
      writer.name("item");
      new NullableAdapter(new ObjectAdapter(ItemJsonAdapter.INSTANCE, true)).toJson(writer, adapters, value.getItem());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
      writeFields(writer, adapters, (FilterInterestFragment.RankedAsset) value);
   }
}
