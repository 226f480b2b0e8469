/*
 * Apollo JSON adapter for ImageData.NamedEntry, whose name is required and whose
 * promotionalProperties object is optional. fromJson loops over fields matched against
 * FIELD_NAMES, keeping the last value seen for each, and builds the entry once selectName returns
 * anything else. writeFields emits both fields in the same order, delegating the nested object to
 * PromotionalPropertiesAdapter.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.Assertions;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class PromoPropertiesJsonAdapter implements Adapter {
  public static final PromoPropertiesJsonAdapter INSTANCE = new PromoPropertiesJsonAdapter();
  public static final List<String> FIELD_NAMES = CollectionsKt.listOf(new String[]{"name", "promotionalProperties"});

  @Override
  public ImageData.NamedEntry fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    reader.getClass();
    customScalarAdapters.getClass();

    String name = null;
    ImageData.PromotionalProperties promotionalProperties = null;
    while (true) {
      // Index 0 is name and index 1 is promotionalProperties, following the order of FIELD_NAMES.
      switch (reader.selectName(FIELD_NAMES)) {
        case 0:
          name = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
          break;
        case 1:
          promotionalProperties = (ImageData.PromotionalProperties) new NullableAdapter(new ObjectAdapter(PromotionalPropertiesAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
          break;
        default:
          // A missing name is reported through Assertions.missingField and NothingErrors, and the
          // null return is reached only if both calls return normally. A missing
          // promotionalProperties simply stays null.
          if (name == null) {
            Assertions.missingField(reader, "name");
            NothingErrors.throwNothingValue();
            return null;
          } else {
            return new ImageData.NamedEntry(name, promotionalProperties);
          }
      }
    }
  }

  public void writeFields(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ImageData.NamedEntry value) throws IOException {
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    writer.name("name");
    // name goes through the non-null string adapter, while promotionalProperties in the next step
    // is wrapped in NullableAdapter so a null value is allowed.
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
    writer.name("promotionalProperties");
    new NullableAdapter(new ObjectAdapter(PromotionalPropertiesAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPromotionalProperties());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    writeFields(writer, customScalarAdapters, (ImageData.NamedEntry) value);
  }
}
