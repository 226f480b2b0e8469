/*
 * Converts AccessDeviceContactsDirective to and from a JSON object with a single "value" field,
 * handing the field's contents to Moshi's adapter for FirstPartyDirectiveValue. fromJson walks the
 * object's names, skips any name other than "value", and keeps the last "value" if it appears
 * twice. It throws if the field is absent or holds null, so no directive is built without a value.
 * toJson writes the same one-field shape and refuses a null directive.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AccessDeviceContactsDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<AccessDeviceContactsDirective>() {
  /**
   * selectName returns 0 for "value" and -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val firstPartyDirectiveValueAdapter: JsonAdapter<FirstPartyDirectiveValue> =
      moshi.adapter(FirstPartyDirectiveValue::class.java, emptySet(), "value")

  override fun fromJson(reader: JsonReader): AccessDeviceContactsDirective {
    var value__: FirstPartyDirectiveValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          value__ = firstPartyDirectiveValueAdapter.fromJson(reader) ?:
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
    return AccessDeviceContactsDirective(
        value = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AccessDeviceContactsDirective?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    firstPartyDirectiveValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }

  /**
   * Capacity 51 is the exact length: 21 for the prefix, 29 for the type name and 1 for the
   * bracket.
   */
  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("AccessDeviceContactsDirective").append(')')
  }
}
