/*
 * Reads and writes AdConfigurationDirectiveV2 as a JSON object with one "value" field, passing
 * that field to Moshi's AdConfiguration adapter. Unknown names are skipped, a repeated "value"
 * overwrites the earlier one, and a missing or null value throws instead of building the
 * directive.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdConfigurationDirectiveV2JsonAdapter(moshi: Moshi) : JsonAdapter<AdConfigurationDirectiveV2>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val adConfigurationAdapter: JsonAdapter<AdConfiguration> = moshi.adapter(AdConfiguration::class.java,
      emptySet(), "value")

  override fun fromJson(reader: JsonReader): AdConfigurationDirectiveV2 {
    var value__: AdConfiguration? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value__ = adConfigurationAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdConfigurationDirectiveV2(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * A null directive is rejected here, so callers that need to write null must wrap this adapter
   * with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: AdConfigurationDirectiveV2?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    adConfigurationAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * 48 is the exact length: 21 prefix characters, 26 for the type name and 1 closing bracket.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AdConfigurationDirectiveV2").append(')')
  }
}
