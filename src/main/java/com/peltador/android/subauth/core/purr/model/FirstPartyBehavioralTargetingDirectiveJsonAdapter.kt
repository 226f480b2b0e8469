/*
 * Reads and writes FirstPartyBehavioralTargetingDirective as a JSON object whose one required key,
 * value, holds a FirstPartyDirectiveValue parsed by a child adapter from Moshi. fromJson loops
 * over the keys, skips unknown ones and checks for value after the closing brace; toJson mirrors
 * it by writing just that key.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrFirstPartyBehavioralTargetingDirective
import com.peltador.android.subauth.core.purr.directive.PurrPrivacyDirective
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [FirstPartyBehavioralTargetingDirective] (@JsonClass(generateAdapter = true)). */
internal class FirstPartyBehavioralTargetingDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<FirstPartyBehavioralTargetingDirective>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * The third argument is the property name, which Moshi puts into its error message if it cannot
   * provide an adapter for the type.
   */
  private val firstPartyDirectiveValueAdapter: JsonAdapter<FirstPartyDirectiveValue> =
      moshi.adapter(FirstPartyDirectiveValue::class.java, emptySet(), "value")

  override fun toString(): String = buildString(60) { append("GeneratedJsonAdapter(").append("FirstPartyBehavioralTargetingDirective").append(')') }

  override fun fromJson(reader: JsonReader): FirstPartyBehavioralTargetingDirective {
    var value: FirstPartyDirectiveValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws an unexpected-null error naming value; a duplicate value key
        // overwrites the earlier result.
        0 -> value = firstPartyDirectiveValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value are consumed so the next hasNext sees the
          // following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The missing-property check sits outside the loop, so it catches a value that never appeared,
    // for example in {"foo":true}.
    return FirstPartyBehavioralTargetingDirective(
        value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FirstPartyBehavioralTargetingDirective?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    firstPartyDirectiveValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
