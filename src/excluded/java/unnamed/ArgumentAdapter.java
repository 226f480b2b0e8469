/*
 * Serializes a preference input object to JSON, field by field, for use as a GraphQL argument.
 * Reading is refused because the type only travels outward.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.PresentAdapter;

public final class ArgumentAdapter implements GraphqlAdapter {
  public static final ArgumentAdapter INSTANCE = new ArgumentAdapter();

  @Override
  public UserPrivacyPreferenceInputV2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // Any attempt to parse this type from a response fails at once instead of building a partial
    // input object.
    throw new IllegalStateException("Input type used in output position");
  }

  /**
   * Writes only name/value pairs, so the enclosing object must already be open. Name, value and
   * kind are always written, each through its own adapter.
   */
  public void writeValue(JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserPrivacyPreferenceInputV2 value) throws IOException {
    writer.name("name");
    PreferenceNameAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getName());
    writer.name("value");
    PreferenceValueAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getValue());
    writer.name("kind");
    PreferenceKindAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getKind());
    // A version that is not an OptionalInput.Present produces no "version" key at all, which is
    // different from writing a value for it.
    if ((value.getVersion() instanceof OptionalInput.Present)) {
      writer.name("version");
      new PresentAdapter(JsonAdapters.versionAdapter).toJson(writer, customScalarAdapters, (OptionalInput.Present) value.getVersion());
    }
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    writeValue(writer, customScalarAdapters, (UserPrivacyPreferenceInputV2) value);
  }
}
