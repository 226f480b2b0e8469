/*
 * Converts PlaylistInfo objects to and from JSON objects with the keys "id", "headline", "url" and
 * "display_name". The constructor builds the key table plus a nullable Long adapter for the id and
 * one String adapter for the three text fields. fromJson collects each value by its key index and
 * passes all four to the constructor, and toJson writes them back under the same keys. Every
 * property is optional, so an empty object {} yields a PlaylistInfo whose four values are all
 * null.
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
 * {@link JsonAdapter} for {@link PlaylistInfo}.
 */
public final class PlaylistInfoJsonAdapter extends JsonAdapter<PlaylistInfo> {
  /**
   * Index order matters: the switch in fromJson uses 0 for id, 1 for headline, 2 for url and 3 for
   * display_name.
   */
  private final JsonReader.Options options;

  /**
   * Boxed Long, so a JSON null or an absent "id" becomes null here, unlike the primitive id
   * adapter in PlaylistJsonAdapter.
   */
  private final JsonAdapter<Long> nullableLongAdapter;

  /**
   * One instance serves headline, url and display_name because all three are nullable strings.
   */
  private final JsonAdapter<String> nullableStringAdapter;

  public PlaylistInfoJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("id", "headline", "url", "display_name");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"id\", \"headline\", \"url\",\n      \"display_name\")");
    options = names;
    JsonAdapter longAdapter = moshi.adapter(Long.class, SetsKt.emptySet(), "idValue");
    Intrinsics.checkNotNullExpressionValue(longAdapter, "moshi.adapter(Long::clas…   emptySet(), \"idValue\")");
    nullableLongAdapter = longAdapter;
    JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "headline");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…  emptySet(), \"headline\")");
    nullableStringAdapter = stringAdapter;
  }

  @Override
  public PlaylistInfo fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    Long idValue = null;
    String headline = null;
    String url = null;
    String displayName = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;

        case 0:
          // The JSON key "id" fills the idValue property; toJson maps getIdValue back to "id".
          idValue = nullableLongAdapter.fromJson(reader);
          break;

        case 1:
          headline = nullableStringAdapter.fromJson(reader);
          break;

        case 2:
          url = nullableStringAdapter.fromJson(reader);
          break;

        case 3:
          displayName = nullableStringAdapter.fromJson(reader);
          break;
        default: break;
      }
    }
    reader.endObject();
    // No required-property checks are made, so whatever was collected, nulls included, goes
    // straight to the constructor.
    return new PlaylistInfo(idValue, headline, url, displayName);
  }

  @Override public void toJson(JsonWriter writer, PlaylistInfo value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("id");
    // Null ids pass through the nullable adapter rather than throwing.
    nullableLongAdapter.toJson(writer, value.getIdValue());
    writer.name("headline");
    nullableStringAdapter.toJson(writer, value.getHeadline());
    writer.name("url");
    nullableStringAdapter.toJson(writer, value.getUrl());
    // The snake_case wire key "display_name" pairs with getDisplayName, so renaming either side
    // breaks round-tripping.
    writer.name("display_name");
    nullableStringAdapter.toJson(writer, value.getDisplayName());
    writer.endObject();
  }

  public String toString() {
    // 21 + 12 + 1 = 34 characters for "GeneratedJsonAdapter(PlaylistInfo)", matching the capacity.
    StringBuilder builder = ((new StringBuilder(34)).append("GeneratedJsonAdapter(").append("PlaylistInfo"));
    char closing = ')';
    String result = builder.append(closing).toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
