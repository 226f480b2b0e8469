/*
 * Apollo response adapter for the redeemFreeMonthSubscription mutation's Data2, an object with one
 * required field. fromJson reads that field through an ObjectAdapter over
 * RedeemFreeMonthSubscriptionDataAdapter and rejects a response that lacks it. toJson casts its
 * value to Data2 and writes the same field name and nested object back out.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class RedeemFreeMonthSubscriptionAdapter implements Adapter {
   public static final RedeemFreeMonthSubscriptionAdapter INSTANCE = new RedeemFreeMonthSubscriptionAdapter();
   /**
    * Index 0 of this list is the name selectName matches when reading.
    */
   public static final List RESPONSE_FIELDS = kotlin.collections.c.e("redeemFreeMonthSubscription");

   @Override
   public RedeemFreeMonthSubscriptionMutation.Data2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      RedeemFreeMonthSubscriptionMutation.RedeemFreeMonthSubscription redeemFreeMonthSubscription = null;

      // selectName returns 0 only for "redeemFreeMonthSubscription", so the loop ends at any other
      // name or at the end of the object; if the field repeats, the last value wins.
      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         // A new ObjectAdapter is built for each read; false is its buffering argument.
         redeemFreeMonthSubscription = (RedeemFreeMonthSubscriptionMutation.RedeemFreeMonthSubscription)new ObjectAdapter(RedeemFreeMonthSubscriptionDataAdapter.INSTANCE, false).fromJson(reader, customScalarAdapters);
      }

      if (redeemFreeMonthSubscription != null) {
         return new RedeemFreeMonthSubscriptionMutation.Data2(redeemFreeMonthSubscription);
      } else {
         // A missing or null field is reported through Assertions.missingField using the JSON
         // field name rather than by returning a Data2 with null.
         Assertions.missingField(reader, "redeemFreeMonthSubscription");
         Unreachable.unreachable();
         return null;
      }
   }

   public void writeRedeemFreeMonthSubscription(JsonWriter writer, CustomScalarAdapters customScalarAdapters, RedeemFreeMonthSubscriptionMutation.Data2 value) throws IOException {
      writer.name("redeemFreeMonthSubscription");
      new ObjectAdapter(RedeemFreeMonthSubscriptionDataAdapter.INSTANCE, false).toJson(writer, customScalarAdapters, value.getRedeemFreeMonthSubscription());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      // Any value that is not a Data2 fails this cast with a ClassCastException before anything is
      // written.
      writeRedeemFreeMonthSubscription(writer, customScalarAdapters, (RedeemFreeMonthSubscriptionMutation.Data2) value);
   }
}
