/*
 * Converts ShowLimitSensitivePIUiDirective to and from a JSON object with one required member,
 * value, which the Moshi adapter for ToggleableDirectiveValue reads and writes. Unknown keys are
 * skipped on reading, and a null or absent value throws. Writing always emits the single value
 * member.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.PurrShowLimitSensitivePIUiDirective
import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [ShowLimitSensitivePIUiDirective] (@JsonClass(generateAdapter = true)). */
internal class ShowLimitSensitivePIUiDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<ShowLimitSensitivePIUiDirective>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
      moshi.adapter(ToggleableDirectiveValue::class.java, emptySet(), "value")

  /**
   * Capacity 53 is 21 for the prefix, 31 for the type name and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(53) { append("GeneratedJsonAdapter(").append("ShowLimitSensitivePIUiDirective").append(')') }

  override fun fromJson(reader: JsonReader): ShowLimitSensitivePIUiDirective {
    var value: ToggleableDirectiveValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // When the nested adapter returns null, which means the input held JSON null,
        // unexpectedNull throws instead of leaving value unset. This keeps that case apart from an
        // absent key.
        0 -> value = toggleableDirectiveValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ShowLimitSensitivePIUiDirective(
        value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ShowLimitSensitivePIUiDirective?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    toggleableDirectiveValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
