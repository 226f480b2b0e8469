/*
 * Moshi adapter that turns the asset JSON into ShareInstagramStoriesAssets and back, passing each
 * nested object to the Images or Colors adapter Moshi supplies; names outside the option list are
 * skipped, so extra fields are ignored.
 */
package com.peltador.android.share.sheet

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes ShareInstagramStoriesAssets; both objects are required.
 */
class ShareInstagramStoriesAssetsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShareInstagramStoriesAssets>() {
  /**
   * selectName returns each name's index here, 0 for images and 1 for colors, and -1 for any other
   * name, which is what the when branches match on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("images", "colors")

  private val imagesAdapter: JsonAdapter<ShareInstagramStoriesAssets.Images> =
      moshi.adapter(ShareInstagramStoriesAssets.Images::class.java, emptySet(), "images")

  private val colorsAdapter: JsonAdapter<ShareInstagramStoriesAssets.Colors> =
      moshi.adapter(ShareInstagramStoriesAssets.Colors::class.java, emptySet(), "colors")

  override fun fromJson(reader: JsonReader): ShareInstagramStoriesAssets {
    var images: ShareInstagramStoriesAssets.Images? = null
    var colors: ShareInstagramStoriesAssets.Colors? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here at once, while a missing key only fails once the whole
        // object has been read.
        0 -> images = imagesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("images",
            "images", reader)
        1 -> colors = colorsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("colors",
            "colors", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Either missing key throws JsonDataException; for example {"images":{}} reads images but
    // throws for colors.
    return ShareInstagramStoriesAssets(
        images = images ?: throw Util.missingProperty("images", "images", reader),
        colors = colors ?: throw Util.missingProperty("colors", "colors", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShareInstagramStoriesAssets?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("images")
    imagesAdapter.toJson(writer, value_.images)
    writer.name("colors")
    colorsAdapter.toJson(writer, value_.colors)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ShareInstagramStoriesAssets)"
}
