package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

/**
 * Writes UserPrivacyPreferenceInputV2 input objects to JSON. Input types are write-only, so
 * reading is not supported.
 */
public final class ArgumentAdapter implements GraphqlAdapter {
  public static final ArgumentAdapter INSTANCE = new ArgumentAdapter();

  @Override
  public UserPrivacyPreferenceInputV2 fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters) {
    // Always throws, because an input type is never parsed from a response.
    throw new IllegalStateException("Input type used in output position");
  }

  public void writeValue(ResponseJsonWriter writer, ScalarAdapterRegistry customScalarAdapters, UserPrivacyPreferenceInputV2 value) {
    writer.name("name");
    PreferenceNameAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getName());
    writer.name("value");
    PreferenceValueAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getValue());
    writer.name("kind");
    PreferenceKindAdapter.INSTANCE.writeValue(writer, customScalarAdapters, value.getKind());
    // version is written only when it is Present. An absent optional value leaves the key out
    // entirely instead of writing null.
    if ((value.getVersion() instanceof OptionalInput.Present)) {
      writer.name("version");
      JsonAdapters.toBufferedAdapter(JsonAdapters.versionAdapter).writeValue(writer, customScalarAdapters, (OptionalInput.Present) value.getVersion());
    }
  }

  @Override
  public void toJson(ResponseJsonWriter writer, ScalarAdapterRegistry customScalarAdapters, Object value) {
    writeValue(writer, customScalarAdapters, (UserPrivacyPreferenceInputV2) value);
  }
}
