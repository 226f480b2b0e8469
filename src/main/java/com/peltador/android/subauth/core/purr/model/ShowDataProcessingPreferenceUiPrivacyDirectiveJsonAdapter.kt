/*
 * Converts ShowDataProcessingPreferenceUiPrivacyDirective to and from a JSON object with one
 * required member, value, which the Moshi adapter for DataProcessingPreferenceDirectiveValue reads
 * and writes. Reading finds that member among any unknown keys, which are skipped, and fails if it
 * is null or never appears. Writing emits an object holding exactly that one member.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.DataProcessingPreferenceDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrShowDataProcessingPreferenceDirective
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [ShowDataProcessingPreferenceUiPrivacyDirective] (@JsonClass(generateAdapter = true)). */
internal class ShowDataProcessingPreferenceUiPrivacyDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<ShowDataProcessingPreferenceUiPrivacyDirective>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val dataProcessingPreferenceDirectiveValueAdapter: JsonAdapter<DataProcessingPreferenceDirectiveValue> =
      moshi.adapter(DataProcessingPreferenceDirectiveValue::class.java, emptySet(), "value")

  /**
   * Capacity 68 is 21 for the prefix, 46 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(68) { append("GeneratedJsonAdapter(").append("ShowDataProcessingPreferenceUiPrivacyDirective").append(')') }

  override fun fromJson(reader: JsonReader): ShowDataProcessingPreferenceUiPrivacyDirective {
    var value: DataProcessingPreferenceDirectiveValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 without consuming an unmatched name, so the unknown branch must skip
      // both the name and its value to keep the reader aligned.
      when (reader.selectName(options)) {
        0 -> value = dataProcessingPreferenceDirectiveValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"other":1} ends the loop with value still null, so missingProperty throws here and
    // names the value property and the reader's path.
    return ShowDataProcessingPreferenceUiPrivacyDirective(
        value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShowDataProcessingPreferenceUiPrivacyDirective?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    dataProcessingPreferenceDirectiveValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
