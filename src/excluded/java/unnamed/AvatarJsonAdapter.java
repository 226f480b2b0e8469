/*
 * Converts the one-field "avatar" object of UserDetailsQuery between JSON and
 * UserDetailsQuery.Games. fromJson keeps reading while selectName returns index 0 and builds Games
 * as soon as any other index comes back. If avatar never appears, it stays null, and a repeated
 * avatar keeps the last value. The avatar itself is read and written by ValueAdapter, wrapped in
 * ObjectAdapter and NullableAdapter. writeFields mirrors fromJson, and toJson casts and delegates
 * to writeFields.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class AvatarJsonAdapter implements Adapter {
   public static final AvatarJsonAdapter INSTANCE = new AvatarJsonAdapter();
   public static final List FIELD_NAMES = kotlin.collections.CollectionsKt.listOf("avatar");

   @Override
   public UserDetailsQuery.Games fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
      UserDetailsQuery.Avatar avatar = null;

      while (reader.selectName(FIELD_NAMES) == 0) {
         // NullableAdapter lets a JSON null through as a null avatar instead of handing it to
         // ValueAdapter.
         avatar = (UserDetailsQuery.Avatar)new NullableAdapter(new ObjectAdapter(ValueAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
      }

      return new UserDetailsQuery.Games(avatar);
   }

   public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserDetailsQuery.Games value) throws IOException {
      writer.name("avatar");
      new NullableAdapter(new ObjectAdapter(ValueAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getAvatar());
   }

   @Override
   public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
      writeFields(writer, customScalarAdapters, (UserDetailsQuery.Games)value);
   }
}
