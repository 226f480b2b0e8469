/*
 * Reads and writes a CompiledSelection.DefaultValue as JSON whose only field is "default", using
 * the shared String adapter for the value. INSTANCE is a stateless singleton, and the Object
 * overload of toJson casts its argument and delegates to the typed overload.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CompiledSelection;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class DefaultNameAdapter implements Adapter {
  public static final DefaultNameAdapter INSTANCE = new DefaultNameAdapter();

  public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("default");

  @Override
  public CompiledSelection.DefaultValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String default_ = null;
    // Keeps reading while selectName matches index 0 of RESPONSE_NAMES, keeping the last "default"
    // value read. Any other result ends the loop.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      default_ = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    if (default_ != null) {
      return new CompiledSelection.DefaultValue(default_);
    }
    // When no value was read, missingField reports the absent field, and the null return comes
    // after Unreachable.raise.
    Assertions.missingField(reader, "default");
    Unreachable.raise();
    return null;
  }

  /**
   * Writes only the field name and its value, without beginning or ending an object.
   */
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      CompiledSelection.DefaultValue value) throws IOException {
    writer.name("default");

    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.value());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    toJson(writer, customScalarAdapters, (CompiledSelection.DefaultValue) value);
  }
}
