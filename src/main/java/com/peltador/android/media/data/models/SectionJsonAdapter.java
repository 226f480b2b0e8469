/*
 * Converts Section objects to and from JSON objects with the keys "display_name" and "content",
 * both optional strings. The constructor builds the key table and one shared String adapter.
 * fromJson picks each value by key index, skips unknown keys, and builds a Section even when both
 * values are null. toJson writes the two keys back in the same order and rejects a null Section.
 */
package com.peltador.android.media.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link JsonAdapter} for {@link Section}.
 */
public final class SectionJsonAdapter extends JsonAdapter<Section> {
  /**
   * Case 0 in fromJson is "display_name" and case 1 is "content"; the two must stay aligned.
   */
  private final JsonReader.Options options;

  /**
   * Nullable adapter shared by both properties, so an absent key or a JSON null becomes null.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  public SectionJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("display_name", "content");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"display_name\", \"content\")");
    options = names;
    JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "displayName");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…mptySet(), \"displayName\")");
    nullableStringAdapter = stringAdapter;
  }

  @Override
  public Section fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    String displayName = null;
    String content = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;

        case 0:
          displayName = nullableStringAdapter.fromJson(reader);
          break;

        case 1:
          content = nullableStringAdapter.fromJson(reader);
          break;
        default: break;
      }
    }
    reader.endObject();
    // A repeated key keeps its last value, and no property is required.
    return new Section(displayName, content);
  }

  @Override public void toJson(JsonWriter writer, Section value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    // The snake_case key "display_name" maps to getDisplayName, as in fromJson.
    writer.name("display_name");
    nullableStringAdapter.toJson(writer, value.getDisplayName());
    writer.name("content");
    nullableStringAdapter.toJson(writer, value.getContent());
    writer.endObject();
  }

  public String toString() {
    // "GeneratedJsonAdapter(Section)" is 21 + 7 + 1 = 29 characters, equal to the capacity.
    StringBuilder builder = ((new StringBuilder(29)).append("GeneratedJsonAdapter(").append("Section"));
    char closing = ')';
    String result = builder.append(closing).toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
