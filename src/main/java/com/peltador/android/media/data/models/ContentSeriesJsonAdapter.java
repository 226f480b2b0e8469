/*
 * Converts ContentSeries objects to and from JSON objects with the keys "name" and "displayName",
 * using Moshi's streaming reader and writer. The constructor builds a key table and one String
 * adapter. fromJson matches each incoming key against that table by index, and toJson writes the
 * same two keys in the same order. Both properties are optional: a missing key or a JSON null
 * leaves the value null, and unknown keys are skipped.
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
 * {@link JsonAdapter} for {@link ContentSeries}.
 */
public final class ContentSeriesJsonAdapter extends JsonAdapter<ContentSeries> {
  /**
   * Positions in this table are the case numbers in fromJson (0 is "name", 1 is "displayName"), so
   * reordering keys here means reordering the cases.
   */
  private final JsonReader.Options options;

  /**
   * Shared by both properties; it accepts JSON null, so nothing here requires either string to be
   * present.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  public ContentSeriesJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("name", "displayName");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"name\", \"displayName\")");
    options = names;
    JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "name");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…      emptySet(), \"name\")");
    nullableStringAdapter = stringAdapter;
  }

  @Override
  public ContentSeries fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    String name = null;
    String displayName = null;
    reader.beginObject();
    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 when the key is not in the table.
      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;

        case 0:
          name = nullableStringAdapter.fromJson(reader);
          break;

        case 1:
          displayName = nullableStringAdapter.fromJson(reader);
          break;
        default: break;
      }
    }
    reader.endObject();
    // A repeated key overwrites the earlier value, so the last one wins; an absent key stays null.
    return new ContentSeries(name, displayName);
  }

  @Override public void toJson(JsonWriter writer, ContentSeries value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    // Only non-null objects are written; nullSafe() is the way to emit JSON null for the whole
    // object.
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("name");
    // Whether a null property keeps its key in the output depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value.getName());
    writer.name("displayName");
    nullableStringAdapter.toJson(writer, value.getDisplayName());
    writer.endObject();
  }

  public String toString() {
    // Builds "GeneratedJsonAdapter(ContentSeries)": 21 + 13 + 1 = 35 characters, which matches the
    // presized capacity.
    StringBuilder builder = ((new StringBuilder(35)).append("GeneratedJsonAdapter(").append("ContentSeries"));
    char closing = ')';
    String result = builder.append(closing).toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
