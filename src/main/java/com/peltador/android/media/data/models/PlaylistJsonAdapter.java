/*
 * Converts Playlist objects to and from JSON objects with the keys "headline", "id" and "videos".
 * "headline" is an optional string, while "id" (a primitive long) and "videos" (a list of Long)
 * are required. fromJson rejects them in two separate ways: a key present with a null value throws
 * as soon as it is read, and a key that never appears throws after endObject, once the whole
 * object has been consumed. toJson writes the three keys back in the same order.
 */
package com.peltador.android.media.data.models;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;
import com.squareup.moshi.internal.Util;

import java.io.IOException;
import java.util.List;

import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * {@link JsonAdapter} for {@link Playlist}.
 */
public final class PlaylistJsonAdapter extends JsonAdapter<Playlist> {
  private final JsonReader.Options options;

  private final JsonAdapter<String> nullableStringAdapter;

  /**
   * Adapter for the primitive long type; its result is still checked for null in fromJson before
   * being trusted.
   */
  private final JsonAdapter<Long> longAdapter;

  /**
   * Element type is Long; the list itself must be non-null, but nothing here checks the elements.
   */
  private final JsonAdapter<List<Long>> listOfLongAdapter;

  public PlaylistJsonAdapter(Moshi moshi) {
    Intrinsics.checkNotNullParameter(moshi, "moshi");
    JsonReader.Options names = JsonReader.Options.of("headline", "id", "videos");
    Intrinsics.checkNotNullExpressionValue(names, "of(\"headline\", \"id\", \"videos\")");
    options = names;
    JsonAdapter stringAdapter = moshi.adapter(String.class, SetsKt.emptySet(), "headline");
    Intrinsics.checkNotNullExpressionValue(stringAdapter, "moshi.adapter(String::cl…  emptySet(), \"headline\")");
    nullableStringAdapter = stringAdapter;
    JsonAdapter primitiveLongAdapter = moshi.adapter(long.class, SetsKt.emptySet(), "idValue");
    Intrinsics.checkNotNullExpressionValue(primitiveLongAdapter, "moshi.adapter(Long::clas…tySet(),\n      \"idValue\")");
    longAdapter = primitiveLongAdapter;
    JsonAdapter listAdapter = moshi.adapter(Types.newParameterizedType(List.class, Long.class), SetsKt.emptySet(), "videos");
    Intrinsics.checkNotNullExpressionValue(listAdapter, "moshi.adapter(Types.newP…    emptySet(), \"videos\")");
    listOfLongAdapter = listAdapter;
  }

  @Override
  public Playlist fromJson(JsonReader reader) throws IOException {
    Intrinsics.checkNotNullParameter(reader, "reader");
    String headline = null;
    Long idValue = null;
    // Raw List holding the adapter's result so it can be passed to the Playlist constructor
    // unchanged.
    List videos = null;
    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(options)) {
        case -1:
          // Unknown name, skip it.
          reader.skipName();
          reader.skipValue();
          break;

        case 0:
          headline = nullableStringAdapter.fromJson(reader);
          break;

        case 1:
          idValue = longAdapter.fromJson(reader);
          // An explicit "id": null fails here with an error naming both the property idValue and
          // the JSON key id.
          if (idValue == null) {
            JsonDataException nullIdError = Util.unexpectedNull("idValue", "id", reader);
            Intrinsics.checkNotNullExpressionValue(nullIdError, "unexpectedNull(\"idValue\"…\"id\",\n            reader)");
            throw nullIdError;
          }
          break;
        case 2:
          videos = (List) listOfLongAdapter.fromJson(reader);
          // Same rule for "videos": a JSON null is rejected, but an empty array [] is accepted.
          if (videos == null) {
            JsonDataException nullVideosError = Util.unexpectedNull("videos", "videos", reader);
            Intrinsics.checkNotNullExpressionValue(nullVideosError, "unexpectedNull(\"videos\",…        \"videos\", reader)");
            throw nullVideosError;
          }
          break;
        default: break;
      }
    }
    reader.endObject();
    // Runs after the object is fully read, so it catches a key that never appeared; for example
    // {"headline":"x","videos":[]} throws missingProperty for id here.
    if (idValue == null) {
      JsonDataException missingIdError = Util.missingProperty("idValue", "id", reader);
      Intrinsics.checkNotNullExpressionValue(missingIdError, "missingProperty(\"idValue\", \"id\", reader)");
      throw missingIdError;
    } else {
      // Unboxing is safe only because the null branch above has already thrown.
      long id = idValue;
      if (videos == null) {
        JsonDataException missingVideosError = Util.missingProperty("videos", "videos", reader);
        Intrinsics.checkNotNullExpressionValue(missingVideosError, "missingProperty(\"videos\", \"videos\", reader)");
        throw missingVideosError;
      } else {
        // Reached only when both id and videos were seen with non-null values; headline may still
        // be null.
        return new Playlist(headline, id, videos);
      }
    }
  }

  @Override public void toJson(JsonWriter writer, Playlist value) throws IOException {
    Intrinsics.checkNotNullParameter(writer, "writer");
    if (value == null) {
      throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
    }
    writer.beginObject();
    writer.name("headline");
    nullableStringAdapter.toJson(writer, value.getHeadline());
    writer.name("id");
    // The long is boxed to fit the adapter's Long type.
    longAdapter.toJson(writer, Long.valueOf(value.getIdValue()));
    writer.name("videos");
    // A null list would reach the adapter as-is; fromJson could not have produced one.
    listOfLongAdapter.toJson(writer, value.getVideos());
    writer.endObject();
  }

  public String toString() {
    // "GeneratedJsonAdapter(Playlist)" is 21 + 8 + 1 = 30 characters, the given capacity.
    StringBuilder builder = ((new StringBuilder(30)).append("GeneratedJsonAdapter(").append("Playlist"));
    char closing = ')';
    String result = builder.append(closing).toString();
    Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).…builderAction).toString()");
    return result;
  }
}
