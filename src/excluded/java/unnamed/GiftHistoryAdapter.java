package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.giftsharing.GiftHistoryQuery;

import java.util.List;

public final class GiftHistoryAdapter implements JsonAdapter2 {
   public static final GiftHistoryAdapter INSTANCE;
   public static final List NAMES;

   static {
      GiftHistoryAdapter adapter = new GiftHistoryAdapter();
      INSTANCE = adapter;
      // Index 0 reads __typename and index 1 reads giftHistory, so reordering NAMES would swap the
      // fields.
      NAMES = CollectionsKt.listOf(new String[]{"__typename", "giftHistory"});
   }

   @Override
   public GiftHistoryQuery.GiftHistoryUser fromJson(JsonReader reader, ScalarAdapterRegistry adapters) {
      GiftHistoryQuery.GiftHistoryRecord giftHistory = null;
      String typename = null;

      int index;
      while(true) {
         index = reader.v1(NAMES);
         // Any index other than 0 or 1 ends the loop.
         if (index != 0) {
            if (index != 1) {
               // __typename is required; giftHistory may be absent or null, and it then stays
               // null.
               if (typename != null) {
                  return new GiftHistoryQuery.GiftHistoryUser(typename, giftHistory);
               }

               JsonErrors.missingField(reader, "__typename");
               Failures.unreachable();
               return null;
            }

            giftHistory = (GiftHistoryQuery.GiftHistoryRecord)JsonAdapters2.toNullableAdapter(JsonAdapters2.withNeverOmitNullable$default(GiftHistoryRecordAdapter.INSTANCE, false, 1, (Object)null)).fromJson(reader, adapters);
         } else {
            typename = (String)JsonAdapters2.STRING_ADAPTER.fromJson(reader, adapters);
         }
      }
   }

   public void toJson(JsonWriter3 writer, ScalarAdapterRegistry adapters, GiftHistoryQuery.GiftHistoryUser value) {
      writer.name("__typename");
      JsonAdapters2.STRING_ADAPTER.toJson(writer, adapters, value.getTypename());
      writer.name("giftHistory");
      JsonAdapters2.toNullableAdapter(JsonAdapters2.withNeverOmitNullable$default(GiftHistoryRecordAdapter.INSTANCE, false, 1, (Object)null)).toJson(writer, adapters, value.getGiftHistory());
   }

   @Override
   public void toJson(JsonWriter3 writer, ScalarAdapterRegistry adapters, Object value) {
      toJson(writer, adapters, (GiftHistoryQuery.GiftHistoryUser)value);
   }
}
