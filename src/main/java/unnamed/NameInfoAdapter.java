/*
 * Apollo JSON adapter that reads and writes a LegacyCollectionAsset2.Subsection2 as an object with
 * the string fields displayName and name. fromJson loops over keys matched against NAMES until
 * selectName returns some other index, then checks that both fields were seen; toJson casts its
 * argument and delegates to writeInfo.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.Assertions;

public final class NameInfoAdapter implements Adapter {
  public static final NameInfoAdapter INSTANCE = new NameInfoAdapter();

  public static final List<String> NAMES = CollectionUtils.listOf(new String[]{"displayName", "name"});

  @Override
  public LegacyCollectionAsset2.Subsection2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    String displayName = null;

    String name = null;

    while (true) {
      // NAMES order fixes the case indices, 0 for displayName and 1 for name; reordering the list
      // without the cases would swap the fields.
      switch (reader.selectName(NAMES)) {
        case 0: displayName = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        case 1: name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters); break;
        // Any other index ends reading; a key seen twice keeps its last value, and a missing field
        // goes to Assertions.missingField, with return null reached only if that call and
        // unreachable both return.
        default:
        if (displayName == null) {
          Assertions.missingField(reader, "displayName");
          Unreachable.unreachable();
          return null;
        }
        if (name == null) {
          Assertions.missingField(reader, "name");
          Unreachable.unreachable();
          return null;
        }
        return new LegacyCollectionAsset2.Subsection2(
          /* displayName= */ displayName,
          /* name= */ name);
      }
    }
  }

  public void writeInfo(JsonWriter writer, CustomScalarAdapters scalarAdapters,
      LegacyCollectionAsset2.Subsection2 value) throws IOException {
    // Each getClass call dereferences an argument, so a null writer, adapters or value fails with
    // NullPointerException before anything is written.
    writer.getClass();
    scalarAdapters.getClass();
    value.getClass();
    writer.name("displayName");
    Adapters.StringAdapter.toJson(writer, scalarAdapters, value.getDisplayName());
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, scalarAdapters, value.getName());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters scalarAdapters, Object value) throws IOException {
    writeInfo(writer, scalarAdapters, (LegacyCollectionAsset2.Subsection2) value);
  }
}
