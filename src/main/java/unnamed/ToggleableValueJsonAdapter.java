/*
 * Reads and writes a TosBlockerUIV1 as JSON with one required field, value. The field's contents
 * are handled by ToggleableUiDirectiveValueJsonAdapter.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.compliance.purr.type.ToggleableUiDirectiveValue;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ToggleableValueJsonAdapter implements Adapter {
  public static final ToggleableValueJsonAdapter INSTANCE = new ToggleableValueJsonAdapter();

  public static final List fieldNames = kotlin.collections.CollectionsKt.listOf("value");

  @Override
  public OnUserPrivacyDirectives.TosBlockerUIV1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    ToggleableUiDirectiveValue value = null;
    // Reads while the next name is value, and stops at the first other name. If value appears
    // twice, the second replaces the first.
    while (reader.selectName(fieldNames) == 0) {
      value = ToggleableUiDirectiveValueJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    }
    if (value != null) {
      return new OnUserPrivacyDirectives.TosBlockerUIV1(value);
    }
    // Reached only when no value field was read. missingField reports the absent field by
    // throwing.
    Assertions.missingField(reader, "value");
    Unreachable.fail();
    return null;
  }

  public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnUserPrivacyDirectives.TosBlockerUIV1 value) throws IOException {
    writer.name("value");
    // Writes only the field name and delegates the value; this method writes no enclosing object
    // braces.
    ToggleableUiDirectiveValueJsonAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getValue());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // The cast requires a TosBlockerUIV1; any other type throws ClassCastException.
    writeValue(writer, customScalarAdapters, (OnUserPrivacyDirectives.TosBlockerUIV1) value);
  }
}
