/*
 * Reads and writes AssetResourceSource as a JSON object with one required string, assetUri. Names
 * other than assetUri are skipped on read, and a missing or null assetUri throws.
 */
package com.peltador.android.resourcedownloader.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [AssetResourceSource] (@JsonClass(generateAdapter = true)). */
public class AssetResourceSourceJsonAdapter(moshi: Moshi) : JsonAdapter<AssetResourceSource>() {
  /**
   * selectName returns 0 for assetUri and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("assetUri")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "assetUri")

  override fun toString(): String = buildString(41) { append("GeneratedJsonAdapter(").append("AssetResourceSource").append(')') }

  override fun fromJson(reader: JsonReader): AssetResourceSource {
    var assetUri: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for assetUri throws at once rather than being kept.
        0 -> assetUri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assetUri", "assetUri", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader lined up on the next property.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If assetUri never appeared, as in {} or {"other":1}, this throws a missing-property error.
    return AssetResourceSource(
        assetUri = assetUri ?: throw Util.missingProperty("assetUri", "assetUri", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AssetResourceSource?) {
    if (value_ == null) {
      // This adapter cannot write null; wrapping it in nullSafe() makes it emit JSON null instead.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("assetUri")
    stringAdapter.toJson(writer, value_.assetUri)
    writer.endObject()
  }
}
