/*
 * Reads and writes ShowDataProcessingConsentUiPrivacyDirective as a JSON object keyed only by
 * "value". fromJson collects that field in a local variable while it walks the names and skips any
 * unknown ones. Only after the closing brace does it build the directive, so a missing field is
 * reported at the end. toJson mirrors this by emitting just the one name.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
internal class ShowDataProcessingConsentUiPrivacyDirectiveJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ShowDataProcessingConsentUiPrivacyDirective>() {
  /**
   * Index 0 in the when below refers to this single "value" entry.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
      moshi.adapter(ToggleableDirectiveValue::class.java, emptySet(),
      "value")

  /**
   * For example, {"value": ..., "extra": 1} reads value and skips the extra field. For {"extra":
   * 1}, value_ stays null and the read ends in missingProperty.
   */
  override fun fromJson(reader: JsonReader): ShowDataProcessingConsentUiPrivacyDirective {
    var value_: ToggleableDirectiveValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Null coming from the delegate adapter is treated as an error at once rather than being
          // stored.
          value_ = toggleableDirectiveValueAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The object must be closed before construction, so the reader is left just past it.
    reader.endObject()
    return ShowDataProcessingConsentUiPrivacyDirective(
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  /**
   * The null check comes first, so a null value leaves the writer untouched.
   */
  override fun toJson(writer: JsonWriter, value: ShowDataProcessingConsentUiPrivacyDirective?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    toggleableDirectiveValueAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("ShowDataProcessingConsentUiPrivacyDirective").append(')') }
}
