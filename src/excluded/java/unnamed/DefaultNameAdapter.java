package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class DefaultNameAdapter implements JsonAdapter2 {
  public static final DefaultNameAdapter INSTANCE = new DefaultNameAdapter();

  public static final List RESPONSE_NAMES = kotlin.collections.CollectionsKt.listOf("default");

  @Override
  public Selection.DefaultValue fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String default_ = null;
    // The loop stops at the first name that is not "default"; if "default" repeats, the last value
    // wins.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      default_ = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
    }
    if (default_ != null) {
      return new Selection.DefaultValue(default_);
    }
    // A missing or null "default" field is reported through missingField, so no DefaultValue is
    // built from null.
    JsonErrors.missingField(reader, "default");
    Unreachable.raise();
    return null;
  }

  public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters,
      Selection.DefaultValue value) {
    writer.name("default");

    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.value());
  }

  @Override
  public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
    toJson(writer, customScalarAdapters, (Selection.DefaultValue) value);
  }
}
