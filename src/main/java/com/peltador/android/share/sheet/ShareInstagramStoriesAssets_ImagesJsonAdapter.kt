/*
 * Moshi adapter for the images object: background and sticker strings pass through unchanged, with
 * no decoding of the data URIs, and are written back in the same order.
 */
package com.peltador.android.share.sheet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes ShareInstagramStoriesAssets.Images; both fields may be absent or null.
 */
class ShareInstagramStoriesAssets_ImagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareInstagramStoriesAssets.Images>() {
  private val options: JsonReader.Options = JsonReader.Options.of("background", "sticker")

  /**
   * One nullable String adapter serves both fields; "background" just names the field for Moshi.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "background")

  override fun fromJson(reader: JsonReader): ShareInstagramStoriesAssets.Images {
    var background: String? = null
    var sticker: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> background = nullableStringAdapter.fromJson(reader)
        // Duplicate keys overwrite, so the last one wins: {"sticker":"a","sticker":"b"} yields
        // sticker "b".
        1 -> sticker = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipName and skipValue pass over the unknown entry whole, nested objects included, so
          // parsing continues at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShareInstagramStoriesAssets.Images(
        background = background,
        sticker = sticker
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShareInstagramStoriesAssets.Images?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background")
    nullableStringAdapter.toJson(writer, value_.background)
    writer.name("sticker")
    nullableStringAdapter.toJson(writer, value_.sticker)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ShareInstagramStoriesAssets.Images)"
}
