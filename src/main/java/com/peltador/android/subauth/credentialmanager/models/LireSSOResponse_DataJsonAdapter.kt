/*
 * Maps {"config": {...}} to LireSSOResponse.Data and back. It is the middle level of the SSO
 * response, between the outer "data" wrapper and the Config holding the client id, and both
 * reading and writing hand the nested object to Moshi's adapter for LireSSOResponse.Config.
 */
package com.peltador.android.subauth.credentialmanager.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes LireSSOResponse.Data; its one field, config, is required.
 */
class LireSSOResponse_DataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LireSSOResponse.Data>() {
  private val options: JsonReader.Options = JsonReader.Options.of("config")

  /**
   * Looked up once when this adapter is built, so each read or write reuses the same Config
   * adapter.
   */
  private val configAdapter: JsonAdapter<LireSSOResponse.Config> = moshi.adapter(LireSSOResponse.Config::class.java, emptySet(), "config")

  override fun fromJson(reader: JsonReader): LireSSOResponse.Data {
    var config: LireSSOResponse.Config? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> config = configAdapter.fromJson(reader) ?: throw Util.unexpectedNull("config", "config", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LireSSOResponse.Data(
        config = config ?: throw Util.missingProperty("config", "config", reader)
    )
  }

  /**
   * Null is refused instead of written as JSON null; callers that need null wrap the adapter with
   * nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: LireSSOResponse.Data?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("config")
    configAdapter.toJson(writer, value_.config)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(LireSSOResponse.Data)"
}
