/*
 * Apollo adapter that reads and writes a GiftHistoryUser object with the fields __typename and
 * giftHistory. fromJson matches each name against NAMES by index and keeps the last value seen for
 * each. toJson writes both names in the same order, delegating giftHistory to
 * GiftHistoryRecordAdapter through a nullable object adapter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.giftsharing.GiftHistoryQuery;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class GiftHistoryAdapter implements Adapter {
   public static final GiftHistoryAdapter INSTANCE;
   /**
    * Order matters here: fromJson treats index 0 as __typename and index 1 as giftHistory, so
    * reordering this list would swap them.
    */
   public static final List NAMES;

   static {
      GiftHistoryAdapter adapter = new GiftHistoryAdapter();
      INSTANCE = adapter;
      NAMES = CollectionsKt.listOf(new String[]{"__typename", "giftHistory"});
   }

   @Override
   public GiftHistoryQuery.GiftHistoryUser fromJson(JsonReader reader, CustomScalarAdapters adapters) throws IOException {
      GiftHistoryQuery.GiftHistoryRecord giftHistory = null;
      String typename = null;

      int index;
      while(true) {
         // Any index other than 0 or 1 ends the read. If __typename was never seen,
         // Assertions.missingField is called, while a missing giftHistory simply stays null.
         index = reader.selectName(NAMES);
         if (index != 0) {
            if (index != 1) {
               if (typename != null) {
                  return new GiftHistoryQuery.GiftHistoryUser(typename, giftHistory);
               }

               Assertions.missingField(reader, "__typename");
               Failures.unreachable();
               return null;
            }

            // The nullable wrapper lets a JSON null leave giftHistory null instead of reaching
            // GiftHistoryRecordAdapter.
            giftHistory = (GiftHistoryQuery.GiftHistoryRecord)new NullableAdapter(new ObjectAdapter(GiftHistoryRecordAdapter.INSTANCE, false)).fromJson(reader, adapters);
         } else {
            typename = (String)Adapters.StringAdapter.fromJson(reader, adapters);
         }
      }
   }

   public void toJson(JsonWriter writer, CustomScalarAdapters adapters, GiftHistoryQuery.GiftHistoryUser value) throws IOException {
      writer.name("__typename");
      Adapters.StringAdapter.toJson(writer, adapters, value.getTypename());
      writer.name("giftHistory");
      new NullableAdapter(new ObjectAdapter(GiftHistoryRecordAdapter.INSTANCE, false)).toJson(writer, adapters, value.getGiftHistory());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters adapters, Object value) throws IOException {
      // Bridge from the untyped Adapter signature. A value of any other type fails the cast with
      // ClassCastException.
      toJson(writer, adapters, (GiftHistoryQuery.GiftHistoryUser)value);
   }
}
