/*
 * Reads and writes BlockConfigurationJson with Moshi, treating every field as optional. A null or
 * absent key leaves the field null instead of failing, so deciding which configuration kind the
 * object holds is left to BlockConfigurationAdapter.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BlockConfigurationJsonJsonAdapter(moshi: Moshi) : JsonAdapter<BlockConfigurationJson>()
    {
  /**
   * The indices of these names match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("request", "dataId", "slice",
      "adSlot", "custom")

  private val nullableBlockConfigurationRequestAdapter:
      JsonAdapter<BlockConfigurationRequest?> = moshi.adapter(BlockConfigurationRequest::class.java,
      emptySet(), "request")

  /**
   * One String adapter, looked up once, serves dataId, slice, adSlot and custom.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "dataId")

  /**
   * Keys may come in any order, and a repeated key keeps the last value read.
   */
  override fun fromJson(reader: JsonReader): BlockConfigurationJson {
    var request: BlockConfigurationRequest? = null
    var dataId: String? = null
    var slice: String? = null
    var adSlot: String? = null
    var custom: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Unknown keys are consumed name and value together, so the reader stays positioned at the
      // next key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> request = nullableBlockConfigurationRequestAdapter.fromJson(reader)
        1 -> dataId = nullableStringAdapter.fromJson(reader)
        2 -> slice = nullableStringAdapter.fromJson(reader)
        3 -> adSlot = nullableStringAdapter.fromJson(reader)
        4 -> custom = nullableStringAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return BlockConfigurationJson(
        request = request,
        dataId = dataId,
        slice = slice,
        adSlot = adSlot,
        custom = custom)
  }

  /**
   * All five names are written in this fixed order, each through the adapter that matches its
   * type.
   */
  override fun toJson(writer: JsonWriter, value: BlockConfigurationJson?) {
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("request")
    nullableBlockConfigurationRequestAdapter.toJson(writer, value.request)
    writer.name("dataId")
    nullableStringAdapter.toJson(writer, value.dataId)
    writer.name("slice")
    nullableStringAdapter.toJson(writer, value.slice)
    writer.name("adSlot")
    nullableStringAdapter.toJson(writer, value.adSlot)
    writer.name("custom")
    nullableStringAdapter.toJson(writer, value.custom)
    writer.endObject()
  }

  /**
   * 44 is the exact length of GeneratedJsonAdapter(BlockConfigurationJson).
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("BlockConfigurationJson").append(')')
  }
}
