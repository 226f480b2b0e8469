/*
 * Converts PlaylistInfo to and from JSON with Moshi's streaming API, where all four fields are
 * optional. JSON keys differ from property names for two fields: "id" maps to idValue and
 * "display_name" maps to displayName. Absent or null keys leave the property null, and unknown
 * keys are skipped.
 */
package com.peltador.android.media.data.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PlaylistInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PlaylistInfo>() {
  /**
   * Positions 0 to 3 in this list are the branch numbers used by fromJson, so reordering the names
   * requires reordering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id",
      "headline", "url", "display_name")

  /**
   * The boxed Long type is used so the adapter can hold a missing or null id.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> =
      moshi.adapter(Long::class.javaObjectType, emptySet(), "idValue")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "headline")

  override fun fromJson(reader: JsonReader): PlaylistInfo {
    var idValue: Long? = null
    var headline: String? = null
    var url: String? = null
    var displayName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> idValue = nullableLongAdapter.fromJson(reader)
        1 -> headline = nullableStringAdapter.fromJson(reader)
        2 -> url = nullableStringAdapter.fromJson(reader)
        3 -> displayName = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PlaylistInfo(
        idValue = idValue,
        headline = headline,
        url = url,
        displayName = displayName
    )
  }

  /**
   * toJson writes the JSON keys, not the property names, so its output can be read back by
   * fromJson.
   */
  override fun toJson(writer: JsonWriter, value: PlaylistInfo?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    nullableLongAdapter.toJson(writer, value.idValue)
    writer.name("headline")
    nullableStringAdapter.toJson(writer, value.headline)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)
    writer.name("display_name")
    nullableStringAdapter.toJson(writer, value.displayName)
    writer.endObject()
  }

  /**
   * 34 is 21 for the prefix, 12 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("PlaylistInfo").append(')')
    }
}
