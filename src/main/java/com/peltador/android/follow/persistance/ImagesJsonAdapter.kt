/*
 * Converts Images to and from a JSON object with Moshi, pairing a String adapter for credit with a
 * Map adapter whose values are read and written as ImageCrop. Both fields are required. Each is
 * held in a nullable local while the keys are scanned, and unknown keys are skipped. After
 * endObject, a missing one throws missingProperty.
 */
package com.peltador.android.follow.persistance

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class ImagesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Images>() {
  private val options: JsonReader.Options = JsonReader.Options.of("credit", "crops")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "credit")

  /**
   * Types.newParameterizedType builds the Map<String, ImageCrop> type, so Moshi returns a map
   * adapter that hands each value to its ImageCrop adapter.
   */
  private val mapOfStringImageCropAdapter: JsonAdapter<Map<String, ImageCrop>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      ImageCrop::class.java), emptySet(), "crops")

  override fun toString(): String = "GeneratedJsonAdapter(Images)"

  override fun fromJson(reader: JsonReader): Images {
    var credit: String? = null
    var crops: Map<String, ImageCrop>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> credit = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("credit", "credit", reader)
        // An explicit JSON null for crops fails here, while an empty object gives an empty map.
        1 -> crops = mapOfStringImageCropAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crops", "crops",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return Images(
        credit = credit ?: throw Util.missingProperty("credit", "credit", reader),
        crops = crops ?: throw Util.missingProperty("crops", "crops", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Images?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("credit")
    stringAdapter.toJson(writer, value.credit)
    writer.name("crops")
    mapOfStringImageCropAdapter.toJson(writer, value.crops)
    writer.endObject()
  }
}
