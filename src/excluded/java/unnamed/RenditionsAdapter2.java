package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

public final class RenditionsAdapter2 implements JsonAdapter2 {
  public static final RenditionsAdapter2 INSTANCE = new RenditionsAdapter2();
  public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "renditions"});

  @Override
  public CropData.Crop fromJson(JsonReader jsonReader, sb5 customScalarAdapters) {

    // getClass() calls throw NullPointerException on null arguments before reading.
    jsonReader.getClass();
    customScalarAdapters.getClass();
    String str = null;
    List list = null;
    // Reads until selectName gives an index other than 0 or 1.
    while (true) {
      int index = jsonReader.selectName(RESPONSE_NAMES);
      if (index == 0) {
        str = (String) JsonAdapters2.STRING_ADAPTER.fromJson(jsonReader, customScalarAdapters);
      } else if (index != 1) {
        String typename = str;

        // __typename is required, and so is renditions below; an absent renditions field fails
        // even though its elements may be null.
        if (typename == null) {
          JsonErrors.missingField(
              jsonReader,
              "__typename"
          );
          Unreachable.fail();
          return null;
        }

        List renditions = list;

        if (renditions == null) {
          JsonErrors.missingField(
              jsonReader,
              "renditions"
          );
          Unreachable.fail();
          return null;
        }

        return new CropData.Crop(typename, renditions);
      } else {
        // Renditions is a list whose elements may be null; each non-null element is read with
        // RenditionAdapter2.
        list = JsonAdapters2.toFlowAdapter(JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(RenditionAdapter2.INSTANCE, false, 1, null))).fromJson(
            jsonReader,
            customScalarAdapters
        );
      }
    }
  }

  /**
   * Writes both fields in RESPONSE_NAMES order, using the same adapter chain as reading so output
   * round-trips.
   */
  public void writeValue(JsonWriter3 jsonWriter, sb5 customScalarAdapters, CropData.Crop crop) {

    jsonWriter.getClass();
    customScalarAdapters.getClass();
    crop.getClass();
    jsonWriter.name("__typename");
    JsonAdapters2.STRING_ADAPTER.toJson(
        jsonWriter,
        customScalarAdapters,
        crop.getTypename()
    );
    jsonWriter.name("renditions");
    JsonAdapters2.toFlowAdapter(
        JsonAdapters2.toNullableAdapter(
            JsonAdapters2.toObjectAdapter(RenditionAdapter2.INSTANCE, false, 1, null))
    ).writeValue(
        jsonWriter,
        customScalarAdapters,
        crop.getRenditions()
    );
  }

  @Override
  public void toJson(JsonWriter3 jsonWriter, sb5 customScalarAdapters, Object value) {
    writeValue(jsonWriter, customScalarAdapters, (CropData.Crop) value);
  }
}
