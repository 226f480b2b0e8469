/*
 * Reads and writes the single updateTcfPref field of the mutation data as JSON, delegating the
 * nested object to TcfPrefValueAdapter wrapped as nullable. INSTANCE is a shared adapter with no
 * state, and toJson only casts and forwards to writeUpdateTcfPref.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;

public final class UpdateTcfPrefAdapter implements ApolloTypeAdapter {
  public static final UpdateTcfPrefAdapter INSTANCE = new UpdateTcfPrefAdapter();
  /**
   * Name table for selectName; index 0 is the only field recognised.
   */
  public static final List NAMES = CollectionsKt.listOf("updateTcfPref");

  @Override
  public UpdateTcfPrefMutation.Data2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    UpdateTcfPrefMutation.UpdateTcfPref updateTcfPref;
    // Loops while the next name matches index 0, reading the nested value each time, so a repeated
    // field keeps its last value and a missing one leaves null; any other selectName result ends
    // the loop.
    for(updateTcfPref = null; reader.selectName(NAMES) == 0; updateTcfPref = (UpdateTcfPrefMutation.UpdateTcfPref)AdapterWrappers.nullable(AdapterWrappers.obj(TcfPrefValueAdapter.INSTANCE, true)).fromJson(reader, customScalarAdapters)) {
      ;
    }

    return new UpdateTcfPrefMutation.Data2(updateTcfPref);
  }

  public void writeUpdateTcfPref(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UpdateTcfPrefMutation.Data2 value) throws IOException {
    // The name is always written, and a null value goes out through the nullable wrapper instead
    // of being skipped.
    writer.name("updateTcfPref");
    AdapterWrappers.nullable(AdapterWrappers.obj(TcfPrefValueAdapter.INSTANCE, true)).toJson(writer, customScalarAdapters, value.getUpdateTcfPref());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // Throws ClassCastException if value is not a Data2.
    this.writeUpdateTcfPref(writer, customScalarAdapters, (UpdateTcfPrefMutation.Data2)value);
  }
}
