/*
 * Reads and writes a HybridSubResource as a JSON object with one required "target" string, handled
 * by a String adapter from the Moshi instance. The read loop matches names against a one-entry
 * options table, skips other fields, and throws on a null or missing target. Writing a null value
 * throws instead of emitting JSON null.
 */
package com.peltador.android.hybrid.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [HybridSubResource] (@JsonClass(generateAdapter = true)). */
public class HybridSubResourceJsonAdapter(moshi: Moshi) : JsonAdapter<HybridSubResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("target")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "target")

  override fun toString(): String = buildString(39) { append("GeneratedJsonAdapter(").append("HybridSubResource").append(')') }

  override fun fromJson(reader: JsonReader): HybridSubResource {
    var target: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result from the adapter throws here at once; an absent key only fails when the
        // object is built, after endObject has consumed the rest.
        0 -> target = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("target", "target", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return HybridSubResource(
        target = target ?: throw Util.missingProperty("target", "target", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HybridSubResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("target")
    stringAdapter.toJson(writer, value_.target)
    writer.endObject()
  }
}
