/*
 * Apollo adapter for WatchTab.Caption2, which pairs a required __typename with fields that
 * ContentAdapter parses from the same JSON object. fromJson scans for __typename, rewinds the
 * reader, and lets ContentAdapter read the object again. toJson writes __typename and then the
 * content fields into one object.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class TypenameFieldAdapter2 implements Adapter {
  public static final TypenameFieldAdapter2 INSTANCE = new TypenameFieldAdapter2();

  public static final List typenameField = kotlin.collections.c.e("__typename");

  @Override
  public WatchTab.Caption2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    reader.getClass();
    customScalarAdapters.getClass();
    String typename = null;
    // selectName gives 0 only for __typename; any other result ends the scan.
    while (reader.selectName(typenameField) == 0) {
      typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
    }
    // Rewinding returns to the start of the current object, so ContentAdapter also sees fields
    // that were passed while scanning.
    reader.rewind();
    TextRunKv onTextRun = ContentAdapter.INSTANCE.fromJson(reader, customScalarAdapters);
    if (typename != null) {
      return new WatchTab.Caption2(typename, onTextRun);
    }
    // missingField throws for an absent __typename, so the code after it is reached only if that
    // throw does not happen.
    Assertions.missingField(reader, "__typename");
    Unreachable.fail();
    return null;
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    writeFields(writer, customScalarAdapters, (WatchTab.Caption2) value);
  }

  public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, WatchTab.Caption2 caption) throws IOException {
    writer.getClass();
    customScalarAdapters.getClass();
    caption.getClass();
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, caption.getTypename());
    // Content fields are written with no name of their own, which flattens them into the caption's
    // object.
    ContentAdapter.INSTANCE.writeContent(writer, customScalarAdapters, caption.getOnTextRun());
  }
}
