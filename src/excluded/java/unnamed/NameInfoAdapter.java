package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Stateless adapter for Subsection2 as a JSON object with displayName and name. The single
 * INSTANCE can be shared.
 */
public final class NameInfoAdapter implements JsonTypeAdapter {
  public static final NameInfoAdapter INSTANCE = new NameInfoAdapter();

  /**
   * selectName returns indexes into this list, so 0 means displayName and 1 means name; reordering
   * the list breaks the switch below.
   */
  public static final List<String> NAMES = CollectionUtils.listOf(new String[]{"displayName", "name"});

  @Override
  public LegacyCollectionAsset2.Subsection2 fromJson(JsonReader reader, ScalarAdapters customScalarAdapters) {
    String displayName = null;

    String name = null;

    // Repeats until selectName returns an index outside NAMES. A repeated key overwrites the
    // earlier value.
    while (true) {
      switch (reader.selectName(NAMES)) {
        case 0: displayName = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        case 1: name = (String) JsonAdapters.STRING_ADAPTER.fromJson(reader, customScalarAdapters); break;
        default:
        // Both fields are required. An absent or null value is reported through missingField, and
        // no partial object is built.
        if (displayName == null) {
          JsonErrors.missingField(reader, "displayName");
          Failures.unreachable();
          return null;
        }
        if (name == null) {
          JsonErrors.missingField(reader, "name");
          Failures.unreachable();
          return null;
        }
        return new LegacyCollectionAsset2.Subsection2(
          /* displayName= */ displayName,
          /* name= */ name);
      }
    }
  }

  public void writeInfo(JsonWriter3 writer, ScalarAdapters scalarAdapters,
      LegacyCollectionAsset2.Subsection2 value) {
    // getClass() throws NullPointerException on a null argument before anything is written.
    writer.getClass();
    scalarAdapters.getClass();
    value.getClass();
    // Writes displayName and then name, the same order as NAMES.
    writer.name("displayName");
    JsonAdapters.STRING_ADAPTER.toJson(writer, scalarAdapters, value.getDisplayName());
    writer.name("name");
    JsonAdapters.STRING_ADAPTER.toJson(writer, scalarAdapters, value.getName());
  }

  /**
   * Any value that is not a Subsection2 fails the cast with ClassCastException.
   */
  @Override
  public void toJson(JsonWriter3 writer, ScalarAdapters scalarAdapters, Object value) {
    writeInfo(writer, scalarAdapters, (LegacyCollectionAsset2.Subsection2) value);
  }
}
