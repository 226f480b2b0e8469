package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Converts the OnScoopCulturalAsset fragment from and to JSON; id, title and details are required,
 * image may be null.
 */
public final class ItemAdapter implements JsonAdapter2 {
  public static final ItemAdapter INSTANCE = new ItemAdapter();

  @Override
  public GetSavedItemsQuery.OnScoopCulturalAsset fromJson(JsonReader reader,
      ScalarAdapters customScalarAdapters) {
    String id = null;

    String image = null;

    String title = null;

    String details = null;

    while (true) {
      // The case numbers are positions in NAMES; any other result ends the read and goes to
      // validation.
      switch (reader.selectName(NAMES)) {
        case 0:id = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
        // Image is read with the nullable adapter and is never checked below, so an absent or null
        // image is accepted.
        case 1:image = (String) JsonAdapters2.NULLABLE_STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
        case 2:title = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
        case 3:details = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);
        break;
        default:
          // No more known fields: validate the required ones and build the result.
          if (id == null) {
            JsonErrors.missingField(reader, "id");
            Unreachable.fail();
            return null;
          }

          if (title == null) {
            JsonErrors.missingField(reader, "title");
            Unreachable.fail();
            return null;
          }

          if (details == null) {
            JsonErrors.missingField(reader, "details");
            Unreachable.fail();
            return null;
          }
          return new GetSavedItemsQuery.OnScoopCulturalAsset(id, image, title, details);
      }
    }
  }

  public void toJson(JsonWriter3 writer, ScalarAdapters customScalarAdapters,
      GetSavedItemsQuery.OnScoopCulturalAsset value) {
    // Writes only the name/value pairs, in NAMES order; the caller opens and closes the enclosing
    // object.
    writer.name("id");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getId());
    writer.name("image");
    JsonAdapters2.NULLABLE_STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getImage());
    writer.name("title");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTitle());
    writer.name("details");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getDetails());
  }

  @Override
  public void toJson(JsonWriter3 writer, ScalarAdapters customScalarAdapters, Object value) {
    toJson(writer, customScalarAdapters, (GetSavedItemsQuery.OnScoopCulturalAsset) value);
  }

  /**
   * Order must match the case numbers in fromJson; reordering silently assigns values to the wrong
   * fields.
   */
  public static final List<String> NAMES = CollectionsKt.listOf(new String[]{"id", "image", "title", "details"});
}
