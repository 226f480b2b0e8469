package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class MessageCapsAdapter implements JsonAdapter2 {
   public static final MessageCapsAdapter INSTANCE = new MessageCapsAdapter();
   public static final List RESPONSE_FIELDS = kotlin.collections.c.e("messagecaps");
   public static final int STABILITY = 8;

   /**
    * Unlike the sibling adapters, a missing or null messagecaps is allowed and yields a null list
    * rather than an error. A repeated key keeps the last value.
    */
   @Override
   public UpdateOnsiteMessagingUserDataMutation.SetUserSettingOma fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      List messagecaps = null;

      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         messagecaps = (List)JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.withNullability(DismissedStateJsonAdapter.INSTANCE, false, 1, null))).fromJson(reader, customScalarAdapters);
      }

      return new UpdateOnsiteMessagingUserDataMutation.SetUserSettingOma(messagecaps);
   }

   public void writeMessageCaps(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, UpdateOnsiteMessagingUserDataMutation.SetUserSettingOma value) {
      // The field name is always written, even when the list is null.
      writer.name("messagecaps");
      JsonAdapters2.toNullableAdapter(JsonAdapters2.toFlowAdapter(JsonAdapters2.withNullability(DismissedStateJsonAdapter.INSTANCE, false, 1, null))).toJson(writer, customScalarAdapters, value.getMessagecaps());
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
      writeMessageCaps(writer, customScalarAdapters, (UpdateOnsiteMessagingUserDataMutation.SetUserSettingOma) value);
   }
}
