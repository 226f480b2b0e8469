/*
 * Converts AdConfigurationDirective to and from a JSON object whose only recognized key is
 * "value", passing the AdConfiguration enum to an adapter looked up from Moshi. Extra keys are
 * ignored, and a null or absent value makes fromJson throw.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.compliance.purr.directive.AdConfiguration
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class AdConfigurationDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<AdConfigurationDirective>() {
  /**
   * In selectName, index 0 means "value" and -1 means an unrecognized key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val adConfigurationAdapter: JsonAdapter<AdConfiguration> =
      moshi.adapter(AdConfiguration::class.java, emptySet(), "value")

  override fun toString(): String {
    val string = StringBuilder(46)
    string.append("GeneratedJsonAdapter(")
    string.append("AdConfigurationDirective")
    string.append(')')
    return string.toString()
  }
  override fun fromJson(reader: JsonReader): AdConfigurationDirective {
    var value: AdConfiguration? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // VALUE (0)
        0 -> {
          // With duplicate "value" keys the last one wins; a JSON null here throws through
          // Util.unexpectedNull.
          value = adConfigurationAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_",
              "value", reader)
        }
      }
    }
    reader.endObject()
    // If no "value" key appeared, value is still null and missingProperty throws.
    return AdConfigurationDirective(
        value = value ?: throw Util.missingProperty("value_", "value", reader))
  }

  override fun toJson(writer: JsonWriter, value: AdConfigurationDirective?) {
    // A null directive throws rather than being written as JSON null.
    if (value == null) {
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    adConfigurationAdapter.toJson(writer, value.value)
    writer.endObject()
  }
}
