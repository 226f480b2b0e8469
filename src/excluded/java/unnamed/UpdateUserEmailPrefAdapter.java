package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.c;

public final class UpdateUserEmailPrefAdapter implements JsonAdapter2 {
  public static final UpdateUserEmailPrefAdapter INSTANCE = new UpdateUserEmailPrefAdapter();

  public static final List RESPONSE_NAMES = c.e("updateUserEmailPref");

  @Override
  public PreferenceState.UpdateUserEmailPrefData fromJson(JsonReader reader, sb5 customScalarAdapters) {
    PreferenceState.Typename updateUserEmailPref = (PreferenceState.Typename)null;

    while (true) {
      // Any result other than 0 ends reading and builds the data from what was read. If the field
      // never appears it stays null.
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          updateUserEmailPref = (PreferenceState.Typename) JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(TypenameAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
          break;
        default:
          return new PreferenceState.UpdateUserEmailPrefData(updateUserEmailPref);
      }
    }
  }

  public void writeData(JsonWriter3 writer, sb5 customScalarAdapters,
                           PreferenceState.UpdateUserEmailPrefData data) {
    // Writes the same single field name that fromJson reads.
    writer.name("updateUserEmailPref");
    JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullability(TypenameAdapter.INSTANCE, false, 1, null))
        .toJson(writer, customScalarAdapters, data.getUpdateUserEmailPref());
  }

  @Override
  public void toJson(JsonWriter3 reader, sb5 customScalarAdapters, Object value) {
    // Any value that is not UpdateUserEmailPrefData fails the cast with ClassCastException.
    this.writeData(reader, customScalarAdapters, (PreferenceState.UpdateUserEmailPrefData)value);
  }
}
