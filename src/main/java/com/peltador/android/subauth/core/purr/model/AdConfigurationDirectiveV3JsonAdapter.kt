/*
 * Maps AdConfigurationDirectiveV3 to a one-key JSON object of the form {"value": ...} and back,
 * delegating the AdConfiguration inside to the adapter the given Moshi instance supplies for that
 * type. fromJson consumes the whole object before checking that value arrived; toJson writes the
 * key and lets the child adapter write its contents.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.peltador.android.subauth.core.purr.directive.PurrAdvertisingConfigurationDirectiveV3
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [AdConfigurationDirectiveV3] (@JsonClass(generateAdapter = true)). */
internal class AdConfigurationDirectiveV3JsonAdapter(moshi: Moshi) : JsonAdapter<AdConfigurationDirectiveV3>() {
  /**
   * selectName answers 0 for "value" and -1 for any other key, which is why fromJson has only
   * those two branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val adConfigurationAdapter: JsonAdapter<AdConfiguration> =
      moshi.adapter(AdConfiguration::class.java, emptySet(), "value")

  override fun toString(): String = buildString(48) { append("GeneratedJsonAdapter(").append("AdConfigurationDirectiveV3").append(')') }

  override fun fromJson(reader: JsonReader): AdConfigurationDirectiveV3 {
    var value: AdConfiguration? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The child adapter reads the whole nested configuration; a JSON null is rejected here
        // rather than stored.
        0 -> value = adConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both name and value keeps the reader aligned on the next key whatever the
          // unknown value's shape.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after endObject, so a body such as {"x":1} is read fully and then fails for the
    // missing value.
    return AdConfigurationDirectiveV3(
        value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AdConfigurationDirectiveV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    adConfigurationAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
