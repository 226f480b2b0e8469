/*
 * Apollo adapter for SetUserSettingOma, whose single field "messagecaps" is a nullable list of
 * objects decoded with DismissedStateJsonAdapter. Reading accepts a missing field as null instead
 * of rejecting it, and writing emits the field name followed by the list or a JSON null.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class MessageCapsAdapter implements Adapter<SetUserSettingOmaMutation.SetUserSettingOma> {
   public static final MessageCapsAdapter INSTANCE = new MessageCapsAdapter();
   public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("messagecaps");
   public static final int STABILITY = 8;

   @Override
   public SetUserSettingOmaMutation.SetUserSettingOma fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      List messagecaps = null;

      // Any name other than "messagecaps" ends the loop; a repeated field keeps its last value.
      while(reader.selectName(RESPONSE_FIELDS) == 0) {
         // The NullableAdapter wrapper lets a JSON null or an absent field produce a null list
         // rather than an error.
         messagecaps = (List)new NullableAdapter(new ListAdapter(new ObjectAdapter(DismissedStateJsonAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
      }

      // No required-field check is made, so a response without "messagecaps" still yields an
      // object holding null.
      return new SetUserSettingOmaMutation.SetUserSettingOma(messagecaps);
   }

   public void writeMessageCaps(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetUserSettingOmaMutation.SetUserSettingOma value) throws IOException {
      writer.name("messagecaps");
      new NullableAdapter(new ListAdapter(new ObjectAdapter(DismissedStateJsonAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getMessagecaps());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, SetUserSettingOmaMutation.SetUserSettingOma value) throws IOException {
      writeMessageCaps(writer, customScalarAdapters, value);
   }
}
