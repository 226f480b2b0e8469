package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.peltador.android.subauth.core.type.ToggleableUiDirectiveValue;

import java.util.List;

public final class ToggleableValueJsonAdapter implements JsonAdapter2 {
  public static final ToggleableValueJsonAdapter INSTANCE = new ToggleableValueJsonAdapter();

  public static final List fieldNames = kotlin.collections.c.e("value");

  @Override
  public OnUserPrivacyDirectives.TosBlockerUIV1 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    ToggleableUiDirectiveValue value = null;
    // Loops while the next name is "value". A repeated field overwrites the earlier value, and any
    // other result ends the loop.
    while (reader.selectName(fieldNames) == 0) {
      value = ToggleableUiDirectiveValueJsonAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    }
    // A null value, whether absent or read as null, is reported as a missing field and then fails.
    if (value != null) {
      return new OnUserPrivacyDirectives.TosBlockerUIV1(value);
    }
    JsonErrors.missingField(reader, "value");
    NothingValue.fail();
    return null;
  }

  /**
   * Writes only the field name and nested value. It opens and closes no object itself.
   */
  public void writeValue(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, OnUserPrivacyDirectives.TosBlockerUIV1 value) {
    writer.name("value");
    ToggleableUiDirectiveValueJsonAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getValue());
  }

  @Override
  public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
    writeValue(writer, customScalarAdapters, (OnUserPrivacyDirectives.TosBlockerUIV1) value);
  }
}
