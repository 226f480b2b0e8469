/*
 * Reads and writes the JSON result of an updateUserEmailPref operation, which has one nullable
 * object field parsed with TypenameAdapter. fromJson asks the reader for each name against
 * RESPONSE_NAMES and builds the data once selectName returns anything but 0. writeData always
 * writes the field name followed by the value or a JSON null. toJson only casts its value and
 * delegates to writeData.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.c;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class UpdateUserEmailPrefAdapter implements Adapter {
  public static final UpdateUserEmailPrefAdapter INSTANCE = new UpdateUserEmailPrefAdapter();

  /**
   * The position in this list is the index selectName returns, so "updateUserEmailPref" maps to
   * case 0.
   */
  public static final List RESPONSE_NAMES = c.e("updateUserEmailPref");

  @Override
  public PreferenceState.UpdateUserEmailPrefData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Stays null when the field is absent from the JSON, so the result then holds null.
    PreferenceState.Typename updateUserEmailPref = (PreferenceState.Typename)null;

    while (true) {
      switch (reader.selectName(RESPONSE_NAMES)) {
        case 0:
          // The NullableAdapter wrapper lets a JSON null come back as null instead of being handed
          // to TypenameAdapter.
          updateUserEmailPref = (PreferenceState.Typename) new NullableAdapter(new ObjectAdapter(TypenameAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          return new PreferenceState.UpdateUserEmailPrefData(updateUserEmailPref);
      }
    }
  }

  public void writeData(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
                           PreferenceState.UpdateUserEmailPrefData data) throws IOException {
    writer.name("updateUserEmailPref");
    new NullableAdapter(new ObjectAdapter(TypenameAdapter.INSTANCE, false))
        .toJson(writer, customScalarAdapters, data.getUpdateUserEmailPref());
  }

  @Override
  public void toJson(JsonWriter reader, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // The cast means value must be an UpdateUserEmailPrefData, otherwise a ClassCastException is
    // thrown.
    this.writeData(reader, customScalarAdapters, (PreferenceState.UpdateUserEmailPrefData)value);
  }
}
