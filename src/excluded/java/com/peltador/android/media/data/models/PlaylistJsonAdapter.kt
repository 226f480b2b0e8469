/*
 * Converts Playlist to and from JSON with Moshi's streaming API, where headline is optional but id
 * and videos are required. fromJson collects fields into nullable locals, then checks the required
 * ones only after the object ends, so a missing key fails after the whole object has been read. An
 * explicit null for a required key fails at once while reading.
 */
package com.peltador.android.media.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PlaylistJsonAdapter(moshi: Moshi) : JsonAdapter<Playlist>() {
  private val options: JsonReader.Options = JsonReader.Options.of("headline",
      "id", "videos")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "headline")

  /**
   * The primitive Long class is used here, unlike the boxed type used for the list elements below.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "idValue")

  /**
   * The list element type must be the boxed Long because a generic type argument cannot be
   * primitive.
   */
  private val listOfLongAdapter: JsonAdapter<List<Long>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Long::class.javaObjectType), emptySet(),
      "videos")

  override fun fromJson(reader: JsonReader): Playlist {
    var headline: String? = null
    var idValue: Long? = null
    var videos: List<Long>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> headline = nullableStringAdapter.fromJson(reader)
        // Util.unexpectedNull reports both the property name idValue and the JSON key id, so the
        // error shows the mapping.
        1 -> idValue = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("idValue", "id",
            reader)
        2 -> videos = listOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("videos",
            "videos", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Util.missingProperty fires when the key never appeared, e.g. an object with only "headline"
    // fails on idValue first.
    return Playlist(
        headline = headline,
        idValue = idValue ?: throw Util.missingProperty("idValue", "id", reader),
        videos = videos ?: throw Util.missingProperty("videos", "videos", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Playlist?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value.headline)
    writer.name("id")
    longAdapter.toJson(writer, value.idValue)
    writer.name("videos")
    listOfLongAdapter.toJson(writer, value.videos)
    writer.endObject()
  }

  /**
   * 30 is 21 for the prefix, 8 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("Playlist").append(')')
    }
}
