package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class PromoPropertiesJsonAdapter implements JsonAdapter2 {
  public static final PromoPropertiesJsonAdapter INSTANCE = new PromoPropertiesJsonAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"name", "promotionalProperties"});

  @Override
  public ImageData.NamedEntry fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    reader.getClass();
    customScalarAdapters.getClass();

    String name = null;
    ImageData.PromotionalProperties promotionalProperties = null;
    while (true) {
      // Any result other than 0 or 1 ends the loop and builds the entry from what was read so far.
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          name = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          promotionalProperties = (ImageData.PromotionalProperties) JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter$default(PromotionalPropertiesAdapter.INSTANCE, false, 1, null)).fromJson(reader, customScalarAdapters);
          break;
        default:
          // name is required, so a missing one is reported as an error and no entry is built.
          // promotionalProperties may stay null.
          if (name == null) {
            JsonErrors.missingField(reader, "name");
            NothingErrors.throwNothingValue();
            return null;
          } else {
            return new ImageData.NamedEntry(name, promotionalProperties);
          }
      }
    }
  }

  public void writeFields(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, ImageData.NamedEntry value) {
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    // Both keys are always written in FIELD_NAMES order, even when promotionalProperties is null.
    writer.name("name");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getName());
    writer.name("promotionalProperties");
    JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter$default(PromotionalPropertiesAdapter.INSTANCE, false, 1, null)).toJson(writer, customScalarAdapters, value.getPromotionalProperties());
  }

  @Override
  public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
    writeFields(writer, customScalarAdapters, (ImageData.NamedEntry) value);
  }
}
