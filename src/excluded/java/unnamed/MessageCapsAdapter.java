package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class MessageCapsAdapter implements Adapter {
   public static final MessageCapsAdapter INSTANCE = new MessageCapsAdapter();
   public static final List RESPONSE_FIELDS = kotlin.collections.c.e("messagecaps");
   public static final int STABILITY = 8;

   /**
    * Unlike the sibling adapters, a missing or null messagecaps is allowed and yields a null list
    * rather than an error. A repeated key keeps the last value.
    */
   @Override
   public UpdateOnsiteMessagingUserDataMutation.SetUserSettingOma fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      List messagecaps = null;

      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         messagecaps = (List)new NullableAdapter(new ListAdapter(new ObjectAdapter(DismissedStateJsonAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
      }

      return new UpdateOnsiteMessagingUserDataMutation.SetUserSettingOma(messagecaps);
   }

   public void writeMessageCaps(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UpdateOnsiteMessagingUserDataMutation.SetUserSettingOma value) throws IOException {
      // The field name is always written, even when the list is null.
      writer.name("messagecaps");
      new NullableAdapter(new ListAdapter(new ObjectAdapter(DismissedStateJsonAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getMessagecaps());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      writeMessageCaps(writer, customScalarAdapters, (UpdateOnsiteMessagingUserDataMutation.SetUserSettingOma) value);
   }
}
