/*
 * Apollo adapter for the OnScoopCulturalAsset fragment of saved items. It reads the id, image,
 * title and details fields by position in NAMES. Only image may be null. When a read ends, the
 * three required fields are checked in order, and the first absent one is reported through
 * Assertions.missingField. Writing emits all four fields in the same fixed order.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.Adapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import java.io.IOException;
import com.apollographql.apollo.api.Assertions;

public final class ItemAdapter implements Adapter {
  public static final ItemAdapter INSTANCE = new ItemAdapter();

  @Override
  public GetSavedItemsQuery.OnScoopCulturalAsset fromJson(JsonReader reader,
      CustomScalarAdapters customScalarAdapters) throws IOException {
    String id = null;

    String image = null;

    String title = null;

    String details = null;

    while (true) {
      // Each case number is the field's index in NAMES, so reordering that list without changing
      // these cases would store values in the wrong variables.
      switch (reader.selectName(NAMES)) {
        case 0:id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        // image uses the nullable adapter, so a JSON null is accepted and a missing image simply
        // stays null.
        case 1:image = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 2:title = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        case 3:details = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        break;
        default:
          // No more known fields: validate the required ones and build the result.
          if (id == null) {
            // Checks run in the order id, title, details. For example, {"id":"a","title":"t"}
            // reports details as the missing field.
            Assertions.missingField(reader, "id");
            // Unreachable.fail and the return exist only as a path after missingField; no partial
            // object is built.
            Unreachable.fail();
            return null;
          }

          if (title == null) {
            Assertions.missingField(reader, "title");
            Unreachable.fail();
            return null;
          }

          if (details == null) {
            Assertions.missingField(reader, "details");
            Unreachable.fail();
            return null;
          }
          return new GetSavedItemsQuery.OnScoopCulturalAsset(id, image, title, details);
      }
    }
  }

  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters,
      GetSavedItemsQuery.OnScoopCulturalAsset value) throws IOException {
    // Names are written in NAMES order. image is always written, and a null image goes out as a
    // JSON null through the nullable adapter.
    writer.name("id");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getId());
    writer.name("image");
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.getImage());
    writer.name("title");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTitle());
    writer.name("details");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getDetails());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // Casts to OnScoopCulturalAsset, so a value of any other type makes the cast throw.
    toJson(writer, customScalarAdapters, (GetSavedItemsQuery.OnScoopCulturalAsset) value);
  }

  /**
   * This order defines the indexes used by the switch in fromJson.
   */
  public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"id", "image", "title", "details"});
}
