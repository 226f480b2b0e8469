/*
 * Apollo adapter between JSON and ImageModels.Image2, with five required fields: __typename,
 * width, url, name and height. Reading loops over names matched against FIELD_NAMES and stores
 * each value in a nullable local. It validates once the match result falls outside 0 to 4. Writing
 * emits the same five pairs in FIELD_NAMES order.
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

public final class ImageJsonAdapter2 implements Adapter {
  public static final ImageJsonAdapter2 INSTANCE = new ImageJsonAdapter2();

  /**
   * selectName returns an index into this list, and switch cases 0 to 4 rely on that index.
   * Reordering the list therefore means reordering the cases.
   */
  public static final List FIELD_NAMES = CollectionsKt.listOf(new String[]{"__typename", "width", "url", "name", "height"});

  @Override
  public ImageModels.Image2 fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException
      {
    // These getClass calls throw NullPointerException for a null reader or a null adapter map.
    reader.getClass();
    customScalarAdapters.getClass();
    String typename = null;
    Integer width = null;
    String url = null;
    String name = null;
    Integer height = null;

    while(true) {
      // Fields may arrive in any order, and a repeated name overwrites the earlier value. For
      // {"url":"u","__typename":"Image","width":10,"name":"n","height":20}, the matches are 2, 0,
      // 1, 3 and 4, giving Image2("Image", 10, "u", "n", 20).
      int selected = reader.selectName(FIELD_NAMES);

      switch(selected) {
        case 0:
          typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);

          continue;
        case 1:
          width = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);

          continue;
        case 2:
          url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);

          continue;
        case 3:
          name = Adapters.StringAdapter.fromJson(reader, customScalarAdapters);

          continue;
        case 4:
          height = Adapters.IntAdapter.fromJson(reader, customScalarAdapters);

          continue;
        default:
          // All fields are required; report the first one that is missing.
          if(typename == null) {
            Assertions.missingField(reader, "__typename");

            Unreachable.fail();
            return null;
          }

          // The checks run in constructor order, so when url and width are both absent, width is
          // the one reported.
          if(width == null) {
            Assertions.missingField(reader, "width");

            Unreachable.fail();
            return null;
          }

          int widthValue = width;
          if(url == null) {
            Assertions.missingField(reader, "url");

            Unreachable.fail();
            return null;
          }

          if(name == null) {
            Assertions.missingField(reader, "name");

            Unreachable.fail();
            return null;
          }

          if(height == null) {
            Assertions.missingField(reader, "height");

            Unreachable.fail();
            return null;
          }

          return new ImageModels.Image2(typename, widthValue, url, name, height.intValue());
      }
    }
  }

  /**
   * Writes only the name/value pairs and opens no object itself, so the caller must already be
   * inside a JSON object.
   */
  public void writeFields(JsonWriter writer,
      CustomScalarAdapters customScalarAdapters, ImageModels.Image2 value) throws IOException {
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    writer.name("__typename");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getTypename());
    writer.name("width");
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getWidth());
    writer.name("url");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getUrl());
    writer.name("name");
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.getName());
    writer.name("height");
    Adapters.IntAdapter.toJson(writer, customScalarAdapters, value.getHeight());
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    // A value that is not an Image2 fails this cast with a ClassCastException.
    writeFields(writer, customScalarAdapters, (ImageModels.Image2) value);
  }
}
