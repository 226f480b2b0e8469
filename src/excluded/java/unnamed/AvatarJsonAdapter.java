package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class AvatarJsonAdapter implements JsonAdapter2 {
   public static final AvatarJsonAdapter INSTANCE = new AvatarJsonAdapter();
   public static final List FIELD_NAMES = kotlin.collections.c.e("avatar");

   @Override
   public UserDetailsQuery.Games fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
      UserDetailsQuery.Avatar avatar = null;

      // Loops only while the next name is "avatar" (index 0); any other result ends reading. A
      // missing key leaves avatar null. A repeated key keeps the last value.
      while (reader.selectName(FIELD_NAMES) == 0) {
         avatar = (UserDetailsQuery.Avatar)JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(ValueAdapter.INSTANCE, false, 1, (Object)null)).fromJson(reader, customScalarAdapters);
      }

      return new UserDetailsQuery.Games(avatar);
   }

   public void writeFields(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, UserDetailsQuery.Games value) {
      writer.name("avatar");
      JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(ValueAdapter.INSTANCE, false, 1, (Object)null)).toJson(writer, customScalarAdapters, value.getAvatar());
   }

   @Override
   public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
      // The cast throws ClassCastException for anything that is not a UserDetailsQuery.Games.
      writeFields(writer, customScalarAdapters, (UserDetailsQuery.Games)value);
   }
}
