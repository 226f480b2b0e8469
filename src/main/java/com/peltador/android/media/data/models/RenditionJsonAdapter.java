/*
 * Converts Rendition objects to and from JSON objects with the keys "url", "width", "height",
 * "videoencoding" and "type". "width" and "height" are required ints; the three string properties
 * are optional. fromJson reads keys in any order, rejecting a JSON null for either dimension as
 * soon as it is read and a missing dimension after endObject. It then builds the Rendition, and
 * toJson writes all five keys back in table order.
 */
package com.peltador.android.media.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.internal.Util;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link JsonAdapter} for {@link Rendition}.
 */
public final class RenditionJsonAdapter extends JsonAdapter<Rendition> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * One int adapter is shared by width and height, since both follow the same required-int rule.
   */
  private final JsonAdapter<Integer> intAdapter;

  public RenditionJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    // Table index order drives the switch: 0 url, 1 width, 2 height, 3 videoencoding, 4 type.
    JsonReader.Options names = JsonReader.Options.of("url", "width", "height", "videoencoding", "type");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"url\", \"width\", \"heig… \"videoencoding\", \"type\")");
    options = names;
    JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "url");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…\n      emptySet(), \"url\")");
    nullableStringAdapter = stringAdapter;
    JsonAdapter primitiveIntAdapter = moshi.adapter(int.class, SetsKt.emptySet(), "width");
    Intrinsics.checkNotNullExpressionValue(primitiveIntAdapter, "moshi.adapter(Int::class…ava, emptySet(), \"width\")");
    intAdapter = primitiveIntAdapter;
  }

  @Override
  public Rendition fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    String url = null;
    Integer width = null;
    Integer height = null;
    String videoCodec = null;
    String type = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;

        case 0:
          url = nullableStringAdapter.fromJson(reader);
          break;

        case 1:
          width = intAdapter.fromJson(reader);
          // An explicit "width": null fails at once with an error naming the property and the key.
          if (width == null) {
            JsonDataException nullWidthError = Util.unexpectedNull("width", "width", reader);
            Intrinsics.checkNotNullExpressionValue(nullWidthError, "unexpectedNull(\"width\", …dth\",\n            reader)");
            throw nullWidthError;
          }
          break;
        case 2:
          height = intAdapter.fromJson(reader);

          // The same immediate null rejection applies to height.
          if (height == null) {
            JsonDataException nullHeightError = Util.unexpectedNull("height", "height", reader);
            Intrinsics.checkNotNullExpressionValue(nullHeightError, "unexpectedNull(\"height\",…ght\",\n            reader)");
            throw nullHeightError;
          }
          break;
        case 3:
          // The JSON key "videoencoding" fills the videoCodec property; toJson reverses this
          // mapping.
          videoCodec = nullableStringAdapter.fromJson(reader);
          break;
        case 4:
          type = nullableStringAdapter.fromJson(reader);
          break;
        default: break;
      }
    }
    reader.endObject();
    // Width is checked before height, so an object lacking both reports only width. For example,
    // {"url":"a","height":720} throws missingProperty for width even though height was read.
    if (width == null) {
      JsonDataException missingWidthError = Util.missingProperty("width", "width", reader);
      Intrinsics.checkNotNullExpressionValue(missingWidthError, "missingProperty(\"width\", \"width\", reader)");
      throw missingWidthError;
    } else {
      // Unboxing follows the null check, which has already thrown for a null.
      int widthValue = width;
      if (height == null) {
        JsonDataException missingHeightError = Util.missingProperty("height", "height", reader);
        Intrinsics.checkNotNullExpressionValue(missingHeightError, "missingProperty(\"height\", \"height\", reader)");
        throw missingHeightError;
      } else {
        int heightValue = height;
        // Only the two ints are guaranteed here; url, videoCodec and type may each be null.
        return new Rendition(url, widthValue, heightValue, videoCodec, type);
      }
    }
  }

  @Override public void toJson(JsonWriter writer, Rendition value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("url");
    nullableStringAdapter.toJson(writer, value.getUrl());
    writer.name("width");
    intAdapter.toJson(writer, value.getWidth());
    writer.name("height");
    intAdapter.toJson(writer, value.getHeight());
    writer.name("videoencoding");
    // The property videoCodec goes out under the wire name "videoencoding", keeping toJson and
    // fromJson symmetric.
    nullableStringAdapter.toJson(writer, value.getVideoCodec());
    writer.name("type");
    nullableStringAdapter.toJson(writer, value.getType());
    writer.endObject();
  }

  public String toString() {
    // 21 + 9 + 1 = 31 characters for "GeneratedJsonAdapter(Rendition)", matching the capacity.
    StringBuilder builder = ((new StringBuilder(31)).append("GeneratedJsonAdapter(").append("Rendition"));
    char closing = ')';
    String result = builder.append(closing).toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
