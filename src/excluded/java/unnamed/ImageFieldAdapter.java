/*
 * Apollo JSON adapter for ImageBlock.Content, which has a single nullable object field, "image".
 * Reading loops selectName over a one-element name list and decodes each match through a nullable
 * ObjectAdapter wrapping ImageAdapter. Writing emits the "image" name and passes the value to the
 * same adapter chain.
 */
package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;
import com.apollographql.apollo.api.NullableAdapter;
import com.apollographql.apollo.api.ObjectAdapter;
import com.apollographql.apollo.api.CustomScalarAdapters;
import com.apollographql.apollo.api.json.JsonWriter;
import com.apollographql.apollo.api.Adapter;
import java.io.IOException;

public final class ImageFieldAdapter implements Adapter {
  public static final ImageFieldAdapter INSTANCE = new ImageFieldAdapter();

  public static final List imageField = kotlin.collections.CollectionsKt.listOf("image");

  @Override
  public ImageBlock.Content fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws IOException {
    // The getClass calls serve as null checks, throwing NullPointerException for a null argument.
    reader.getClass();
    customScalarAdapters.getClass();
    ImageBlock.Image image = null;
    // selectName gives 0 only for "image", and any other result ends the loop. So an absent field
    // leaves image null, and a repeated one keeps the last value.
    while (reader.selectName(imageField) == 0) {
      image = (ImageBlock.Image) new NullableAdapter(new ObjectAdapter(ImageAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
    }
    return new ImageBlock.Content(image);
  }

  @Override
  public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object value) throws IOException {
    writeImageField(writer, customScalarAdapters, (ImageBlock.Content) value);
  }

  public void writeImageField(JsonWriter writer, CustomScalarAdapters customScalarAdapters, ImageBlock.Content value) throws IOException {
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    // The name must be written before the value so the writer pairs them inside the current
    // object.
    writer.name("image");
    new NullableAdapter(new ObjectAdapter(ImageAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getImage());
  }
}
