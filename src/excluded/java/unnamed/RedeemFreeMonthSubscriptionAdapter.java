package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class RedeemFreeMonthSubscriptionAdapter implements JsonAdapter2 {
   public static final RedeemFreeMonthSubscriptionAdapter INSTANCE = new RedeemFreeMonthSubscriptionAdapter();
   public static final List RESPONSE_FIELDS = kotlin.collections.c.e("redeemFreeMonthSubscription");

   /**
    * The mutation result is required. An absent or null field goes to JsonErrors.missingField
    * instead of building Data2. A repeated key keeps the last value read.
    */
   @Override
   public RedeemFreeMonthSubscriptionMutation.Data2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      RedeemFreeMonthSubscriptionMutation.RedeemFreeMonthSubscription redeemFreeMonthSubscription = null;

      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         redeemFreeMonthSubscription = (RedeemFreeMonthSubscriptionMutation.RedeemFreeMonthSubscription)JsonAdapters2.withNullability(RedeemFreeMonthSubscriptionDataAdapter.INSTANCE, false, 1, null).fromJson(reader, customScalarAdapters);
      }

      if (redeemFreeMonthSubscription != null) {
         return new RedeemFreeMonthSubscriptionMutation.Data2(redeemFreeMonthSubscription);
      } else {
         JsonErrors.missingField(reader, "redeemFreeMonthSubscription");
         Unreachable.unreachable();
         return null;
      }
   }

   public void writeRedeemFreeMonthSubscription(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, RedeemFreeMonthSubscriptionMutation.Data2 value) {
      // Writes through the same withNullability wrapper that fromJson uses; changing one side
      // alone makes the two disagree.
      writer.name("redeemFreeMonthSubscription");
      JsonAdapters2.withNullability(RedeemFreeMonthSubscriptionDataAdapter.INSTANCE, false, 1, null).toJson(writer, customScalarAdapters, value.getRedeemFreeMonthSubscription());
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
      writeRedeemFreeMonthSubscription(writer, customScalarAdapters, (RedeemFreeMonthSubscriptionMutation.Data2) value);
   }
}
