/*
 * Turns the JSON object {"data": {...}} into a LireSSOResponse and back. Reading hands the nested
 * value to whatever adapter Moshi supplies for LireSSOResponse.Data, so the whole response parses
 * only if that nested object parses too.
 */
package com.peltador.android.subauth.credentialmanager.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes LireSSOResponse; its one field, data, is required.
 */
class LireSSOResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LireSSOResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data")

  private val dataAdapter: JsonAdapter<LireSSOResponse.Data> = moshi.adapter(LireSSOResponse.Data::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): LireSSOResponse {
    var data: LireSSOResponse.Data? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once; a repeated "data" key keeps the last value read.
        0 -> data = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the closing brace, so an object without "data" fails here with a
    // JsonDataException rather than yielding a response without data.
    return LireSSOResponse(
        data = data ?: throw Util.missingProperty("data", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LireSSOResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LireSSOResponse)"
}
