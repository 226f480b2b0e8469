/*
 * Converts ColorJson to and from a JSON object with the string keys "normal" and "night", both
 * read and written through one shared String adapter. Unknown keys are skipped, and when a key
 * repeats its last value is kept.
 */
package com.peltador.android.home.ui.styles.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ColorJsonJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ColorJson>() {
  private val options: JsonReader.Options = JsonReader.Options.of("normal", "night")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "normal")

  override fun fromJson(reader: JsonReader): ColorJson {
    var normal: String? = null
    var night: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null fails here with unexpectedNull, whereas a key that never appears
        // fails after the loop with missingProperty.
        0 -> normal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normal",
            "normal", reader)
        1 -> night = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("night", "night",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both keys are required, so an object lacking either one throws instead of building a partial
    // ColorJson.
    return ColorJson(
        normal = normal ?: throw Util.missingProperty("normal", "normal", reader),
        night = night ?: throw Util.missingProperty("night", "night", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ColorJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("normal")
    stringAdapter.toJson(writer, value.normal)
    writer.name("night")
    stringAdapter.toJson(writer, value.night)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(ColorJson)"
}
