/*
 * Converts FieldsResult.Item to and from Apollo JSON. fromJson reads __typename and a second
 * required string by their position in RESPONSE_FIELDS, then rewinds and reads the same object
 * again as a FieldsFragment. It requires both strings and then builds the item. write emits the
 * two strings and then lets the fragment adapter write its fields into the same object.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TypenameFieldsAdapter implements Adapter {

  public static final TypenameFieldsAdapter INSTANCE = new TypenameFieldsAdapter();

  /**
   * Index 0 maps to __typename and index 1 maps to requiredString in fromJson's switch, so the two
   * must stay in step.
   */
  public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[] {
    "__typename",
    "",
  });

  @Override
  public FieldsResult.Item fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String __typename = null;
    String requiredString = null;

    parseTypename:
    while (true) {
      // Any selectName result other than 0 or 1 falls to the default case and ends the loop.
      switch (reader.selectName(RESPONSE_FIELDS)) {
        case 0: __typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 1: requiredString = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        default: break parseTypename;
      }
    }

    // The fragment fields are read from the start of the object again.
    reader.rewind();
    // This must follow the loop and the rewind, so the fragment adapter reads the object from its
    // first field.
    FieldsFragment fragment = FieldsFragmentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);

    // __typename is checked before requiredString, so when both are missing, __typename is the one
    // reported first.
    if (__typename == null) {
      Assertions.missingField(reader, "__typename");
      Unreachable.fail();
      return null;
    }

    if (requiredString == null) {
      Assertions.missingField(reader, "");
      Unreachable.fail();
      return null;
    }

    return new FieldsResult.Item(
      __typename,
      requiredString,
      fragment
    );
  }

  /**
   * The getClass calls throw NullPointerException at once for any null argument, before anything
   * is written.
   */
  public void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, FieldsResult.Item value) throws IOException {
      writer.getClass();
      customScalarAdapters.getClass();
      value.getClass();
    writer.name("__typename");
    Adapter stringAdapter = Adapters.StringAdapter;
    stringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
    writer.name("");
    stringAdapter.toJson(writer, customScalarAdapters, value.getRequiredString());
    // The fragment fields are written into the same object with no name of their own, which
    // matches the rewind used when reading.
    FieldsFragmentAdapter.INSTANCE.write(writer, customScalarAdapters, value.getFragment());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // A value that is not a FieldsResult.Item fails here with ClassCastException.
    write(writer, customScalarAdapters, (FieldsResult.Item) value);
  }
}
