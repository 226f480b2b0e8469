/*
 * Converts a Crops object to and from JSON with a single required field, crops: a list whose
 * entries may be null, and whose entries are each read or written by CropItemJsonAdapter through
 * an object wrapper. The shared INSTANCE holds no state, so one copy serves every call.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.ListAdapter;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class CropsJsonAdapter implements Adapter {
  public static final CropsJsonAdapter INSTANCE = new CropsJsonAdapter();

  public static final List fieldNames = kotlin.collections.CollectionsKt.listOf("crops");

  @Override
  public ImageAssets.Crops fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    List crops = null;
    // The loop reads while the next name is crops and stops at the first other name. If crops
    // appears twice, the second list replaces the first.
    while (reader.selectName(fieldNames) == 0) {
      crops = new ListAdapter(new NullableAdapter(new ObjectAdapter(CropItemJsonAdapter.INSTANCE, false))).fromJson(reader, customScalarAdapters);
    }
    if (crops != null) {
      return new ImageAssets.Crops(crops);
    }
    // Reached only when no crops field was read. missingField reports the absent field by
    // throwing.
    Assertions.missingField(reader, "crops");
    NothingValue.fail();
    return null;
  }

  public void writeCrops(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ImageAssets.Crops value) throws IOException {
    writer.name("crops");
    // Writes only the field name and the list. Null entries pass through the nullable wrapper.
    new ListAdapter(new NullableAdapter(new ObjectAdapter(CropItemJsonAdapter.INSTANCE, false))).toJson(writer, customScalarAdapters, value.getCrops());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // The cast requires a Crops value; any other type throws ClassCastException.
    writeCrops(writer, customScalarAdapters, (ImageAssets.Crops) value);
  }
}
