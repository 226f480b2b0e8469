/*
 * Moshi adapter for the gradient colours object: top and bottom go through one nullable String
 * adapter, and on writing both names are written in that order.
 */
package com.peltador.android.share.sheet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Reads and writes ShareInstagramStoriesAssets.Colors; both fields may be absent or null.
 */
class ShareInstagramStoriesAssets_ColorsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareInstagramStoriesAssets.Colors>() {
  private val options: JsonReader.Options = JsonReader.Options.of("top", "bottom")

  /**
   * The same adapter also reads bottom; the "top" argument only names the field for Moshi.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "top")

  override fun fromJson(reader: JsonReader): ShareInstagramStoriesAssets.Colors {
    var top: String? = null
    var bottom: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key simply overwrites, so the last top wins: {"top":"a","top":"b"} gives top
        // "b".
        0 -> top = nullableStringAdapter.fromJson(reader)
        1 -> bottom = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace so the reader sits after this object for the enclosing
    // adapter.
    reader.endObject()
    return ShareInstagramStoriesAssets.Colors(
        top = top,
        bottom = bottom
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShareInstagramStoriesAssets.Colors?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("top")
    nullableStringAdapter.toJson(writer, value_.top)
    writer.name("bottom")
    nullableStringAdapter.toJson(writer, value_.bottom)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ShareInstagramStoriesAssets.Colors)"
}
