package unnamed;

import com.apollographql.apollo.api.json.JsonReader;

import java.util.List;

/**
 * Adapter for ImageBlock.Content, whose only field is a nullable image.
 */
public final class ImageFieldAdapter implements JsonAdapter2 {
  public static final ImageFieldAdapter INSTANCE = new ImageFieldAdapter();

  public static final List imageField = kotlin.collections.c.e("image");

  @Override
  public ImageBlock.Content fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) {
    reader.getClass();
    customScalarAdapters.getClass();
    ImageBlock.Image image = null;
    // Repeated image keys keep the last; a missing key gives Content with a null image.
    while (reader.selectName(imageField) == 0) {
      // The nullable wrapper lets an explicit JSON null become a null image.
      image = (ImageBlock.Image) JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(ImageAdapter.instance, false, 1, null)).fromJson(reader, customScalarAdapters);
    }
    return new ImageBlock.Content(image);
  }

  @Override
  public void toJson(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, Object value) {
    writeImageField(writer, customScalarAdapters, (ImageBlock.Content) value);
  }

  public void writeImageField(JsonWriter3 writer, CustomScalarAdapters customScalarAdapters, ImageBlock.Content value) {
    writer.getClass();
    customScalarAdapters.getClass();
    value.getClass();
    // The image key is always written, even when the image is null.
    writer.name("image");
    JsonAdapters2.toNullableAdapter(JsonAdapters2.toObjectAdapter(ImageAdapter.instance, false, 1, null)).toJson(writer, customScalarAdapters, value.getImage());
  }
}
