package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class TypenameFieldsAdapter implements JsonAdapter2 {

  public static final TypenameFieldsAdapter INSTANCE = new TypenameFieldsAdapter();

  public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[] {
    "__typename",
    "",
  });

  @Override
  public FieldsResult.Item fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    String __typename = null;
    String requiredString = null;

    parseTypename:
    while (true) {
      switch (reader.selectName(RESPONSE_FIELDS)) {
        case 0: __typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: requiredString = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default: break parseTypename;
      }
    }

    // The fragment fields are read from the start of the object again.
    reader.rewind();
    FieldsFragment fragment = FieldsFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

    if (__typename == null) {
      JsonErrors.missingField(reader, "__typename");
      Unreachable.fail();
      return null;
    }

    if (requiredString == null) {
      JsonErrors.missingField(reader, "");
      Unreachable.fail();
      return null;
    }

    return new FieldsResult.Item(
      __typename,
      requiredString,
      fragment
    );
  }

  public void write(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, FieldsResult.Item value) {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
    writer.name("__typename");
    JsonAdapter2 stringAdapter = JsonAdapters2.STRING_ADAPTER;
    stringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
    writer.name("");
    stringAdapter.toJson(writer, customScalarAdapters, value.getRequiredString());
    FieldsFragmentAdapter.INSTANCE.write(writer, customScalarAdapters, value.getFragment());
  }

  @Override
  public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
    write(writer, customScalarAdapters, (FieldsResult.Item) value);
  }
}
