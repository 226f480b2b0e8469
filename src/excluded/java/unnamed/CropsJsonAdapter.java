package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class CropsJsonAdapter implements JsonAdapter2 {
  public static final CropsJsonAdapter INSTANCE = new CropsJsonAdapter();

  public static final List fieldNames = kotlin.collections.c.e("crops");

  @Override
  public ImageAssets.Crops fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    List crops = null;
    while (reader.selectName(fieldNames) == 0) {
      // A repeated crops field replaces the earlier list. Items pass through a nullable wrapper
      // around the item adapter.
      crops = JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullabilityDefault$default(CropItemJsonAdapter.INSTANCE, false, 1, null))).fromJson(reader, customScalarAdapters);
    }
    // A null list, whether absent or read as null, is reported as a missing field and then fails.
    if (crops != null) {
      return new ImageAssets.Crops(crops);
    }
    JsonErrors.missingField(reader, "crops");
    NothingValue.fail();
    return null;
  }

  public void writeCrops(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, ImageAssets.Crops value) {
    writer.name("crops");
    // Uses the same adapter chain as fromJson, so both directions agree on shape.
    JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.withNullabilityDefault$default(CropItemJsonAdapter.INSTANCE, false, 1, null))).write(writer, customScalarAdapters, value.getCrops());
  }

  @Override
  public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
    writeCrops(writer, customScalarAdapters, (ImageAssets.Crops) value);
  }
}
