/*
 * Moshi JSON adapter for HybridMain that reads an object, keeps only a non-null contents string,
 * and writes it back as a one-field object. String parsing is handed to stringAdapter.
 */
package com.peltador.android.hybrid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HybridMainJsonAdapter(moshi: Moshi) : JsonAdapter<HybridMain>() {

  private val options: JsonReader.Options = JsonReader.Options.of("contents")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "contents")

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("HybridMain").append(')')
  }

  override fun fromJson(reader: JsonReader): HybridMain {
    var contents: String? = null
        
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for contents and -1 for any other name.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for contents throws instead of storing null.
          contents = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contents",
              "contents", reader)
          
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing contents key throws, and a repeated key keeps the last value.
    return HybridMain(
        contents = contents ?: throw Util.missingProperty("contents", "contents", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: HybridMain?) {
    // Null values are rejected here, and wrapping with nullSafe() handles them.
    if (value == null) throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.") 
    writer.beginObject()
    writer.name("contents")
    stringAdapter.toJson(writer, value.contents)
    writer.endObject()
  }
}
