/*
 * Reads and writes a HybridImage as a JSON object whose one required key, "crops", holds a list
 * decoded and encoded by a List<HybridImageCrop> adapter taken from the Moshi instance at
 * construction. fromJson matches names against a prebuilt options table, skips unknown fields and
 * throws if crops is null or absent. toJson refuses a null value rather than writing JSON null.
 */
package com.peltador.android.hybrid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [HybridImage] (@JsonClass(generateAdapter = true)). */
public class HybridImageJsonAdapter(moshi: Moshi) : JsonAdapter<HybridImage>() {
  private val options: JsonReader.Options = JsonReader.Options.of("crops")

  private val listOfHybridImageCropAdapter: JsonAdapter<List<HybridImageCrop>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HybridImageCrop::class.java), emptySet(), "crops")

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(").append("HybridImage").append(')') }

  override fun fromJson(reader: JsonReader): HybridImage {
    var crops: List<HybridImageCrop>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives the name's index in options, so 0 means "crops" and -1 means any other
      // name; for {"x":1,"crops":[]} it skips x, then reads an empty list.
      when (reader.selectName(options)) {
        0 -> crops = listOfHybridImageCropAdapter.fromJson(reader) ?: throw Util.unexpectedNull("crops", "crops", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HybridImage(
        crops = crops ?: throw Util.missingProperty("crops", "crops", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HybridImage?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("crops")
    listOfHybridImageCropAdapter.toJson(writer, value_.crops)
    writer.endObject()
  }
}
