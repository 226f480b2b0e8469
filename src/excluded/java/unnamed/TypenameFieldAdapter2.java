package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads __typename, then the text-run content from the same object.
 */
public final class TypenameFieldAdapter2 implements JsonAdapter2 {
  public static final TypenameFieldAdapter2 INSTANCE = new TypenameFieldAdapter2();

  public static final List typenameField = kotlin.collections.c.e("__typename");

  @Override
  public WatchTab.Caption2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    reader.getClass();
    customScalarAdapters.getClass();
    String typename = null;
    // Repeated __typename keys leave the last value.
    while (reader.selectName(typenameField) == 0) {
      typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
    }
    reader.D();
    // The content adapter reads from the same reader after the typename loop.
    TextRunKv onTextRun = ContentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    if (typename != null) {
      return new WatchTab.Caption2(typename, onTextRun);
    }
    // A missing or null typename is reported as a missing-field error instead of building the
    // caption.
    JsonErrors.missingField(reader, "__typename");
    Unreachable.fail();
    return null;
  }

  @Override
  public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
    writeFields(writer, customScalarAdapters, (WatchTab.Caption2) value);
  }

  public void writeFields(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, WatchTab.Caption2 caption) {
    writer.getClass();
    customScalarAdapters.getClass();
    caption.getClass();
    // Typename is written first, then the content fields into the same object.
    writer.name("__typename");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, caption.getTypename());
    ContentAdapter.INSTANCE.writeContent(writer, customScalarAdapters, caption.getOnTextRun());
  }
}
