/*
 * Reads and writes ImageCrop as a JSON object through Moshi, with one Int adapter shared by height
 * and width and a String adapter for url. fromJson fills nullable locals from recognised keys and
 * skips the rest. It requires all three fields once the object ends, so {"height":10,"width":20}
 * fails with a missing url. toJson rejects a null crop and writes height, width and url in that
 * order.
 */
package com.peltador.android.follow.persistance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class ImageCropJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ImageCrop>() {
  /**
   * The indices 0, 1 and 2 returned by selectName map to height, width and url in fromJson, so
   * this order and the when branches must change together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("height", "width", "url")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "height")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = "GeneratedJsonAdapter(ImageCrop)"

  override fun fromJson(reader: JsonReader): ImageCrop {
    var height: Int? = null
    var width: Int? = null
    var url: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height", reader)
        1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ImageCrop(
        height = height ?: throw Util.missingProperty("height", "height", reader),
        width = width ?: throw Util.missingProperty("width", "width", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ImageCrop?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }
}
