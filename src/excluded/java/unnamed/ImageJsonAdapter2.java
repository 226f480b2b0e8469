package unnamed;

import kotlin.collections.CollectionsKt;
import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Reads and writes the Image2 model as a JSON object whose five fields are all required.
 */
public final class ImageJsonAdapter2 implements JsonAdapter2 {
  public static final ImageJsonAdapter2 INSTANCE = new ImageJsonAdapter2();

  /**
   * The order is significant: selectName returns an index into this list, and fromJson's switch
   * maps 0..4 to fields in exactly this order.
   */
  public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "width", "url", "name", "height"});

  @Override
  public ImageModels.Image2 fromJson(JsonReader reader, ScalarAdapterRegistry customScalarAdapters)
      {
    // These getClass() calls throw NullPointerException on a null argument before anything is
    // read.
    reader.getClass();
    customScalarAdapters.getClass();
    String typename = null;
    Integer width = null;
    String url = null;
    String name = null;
    Integer height = null;

    while(true) {
      // Any result outside 0..4 ends reading and goes to the default branch, which checks the
      // fields and builds the result.
      int selected = reader.selectName(FIELD_NAMES);

      switch(selected) {
        case 0:
          typename = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);

          continue;
        case 1:
          width = (Integer) JsonAdapters2.INT_ADAPTER.fromJson(reader, customScalarAdapters);

          continue;
        case 2:
          url = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);

          continue;
        case 3:
          name = (String) JsonAdapters2.STRING_ADAPTER.fromJson(reader, customScalarAdapters);

          continue;
        case 4:
          height = (Integer) JsonAdapters2.INT_ADAPTER.fromJson(reader, customScalarAdapters);

          continue;
        default:
          // All fields are required; report the first one that is missing.
          if(typename == null) {
            JsonErrors.missingField(reader, "__typename");

            Unreachable.fail();
            return null;
          }

          if(width == null) {
            JsonErrors.missingField(reader, "width");

            Unreachable.fail();
            return null;
          }

          int widthValue = width;
          if(url == null) {
            JsonErrors.missingField(reader, "url");

            Unreachable.fail();
            return null;
          }

          if(name == null) {
            JsonErrors.missingField(reader, "name");

            Unreachable.fail();
            return null;
          }

          if(height == null) {
            JsonErrors.missingField(reader, "height");

            Unreachable.fail();
            return null;
          }

          return new ImageModels.Image2(typename, widthValue, url, name, height.intValue());
      }
    }
  }

  /**
   * Writes only the name/value pairs, in FIELD_NAMES order; the caller must open and close the
   * surrounding object.
   */
  public void writeFields(JsonWriter3 writer,
      ScalarAdapterRegistry customScalarAdapters, ImageModels.Image2 value) {
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    writer.name("__typename");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getTypename());
    writer.name("width");
    JsonAdapters2.INT_ADAPTER.toJson(writer, customScalarAdapters, value.getWidth());
    writer.name("url");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getUrl());
    writer.name("name");
    JsonAdapters2.STRING_ADAPTER.toJson(writer, customScalarAdapters, value.getName());
    writer.name("height");
    JsonAdapters2.INT_ADAPTER.toJson(writer, customScalarAdapters, value.getHeight());
  }

  @Override
  public void toJson(JsonWriter3 writer, ScalarAdapterRegistry customScalarAdapters, Object value) {
    // A value that is not an Image2 fails here with ClassCastException.
    writeFields(writer, customScalarAdapters, (ImageModels.Image2) value);
  }
}
