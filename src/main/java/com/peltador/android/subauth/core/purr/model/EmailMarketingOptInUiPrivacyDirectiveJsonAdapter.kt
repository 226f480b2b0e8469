/*
 * Converts EmailMarketingOptInUiPrivacyDirective to and from {"value": ...}, where the value is an
 * EmailMarketingOptInDirectiveValue read and written by a child adapter from the given Moshi
 * instance. fromJson reads the whole object, ignoring keys other than value, and requires that
 * value was seen and non-null; toJson writes that single key and nothing else.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.EmailMarketingOptInDirectiveValue
import com.peltador.android.subauth.core.purr.directive.PurrEmailMarketingOptInUiDirective
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.String

/** Moshi's generated adapter of [EmailMarketingOptInUiPrivacyDirective] (@JsonClass(generateAdapter = true)). */
public class EmailMarketingOptInUiPrivacyDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<EmailMarketingOptInUiPrivacyDirective>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * Fetched from Moshi when this adapter is built, so a type Moshi cannot adapt fails at
   * construction rather than on the first parse.
   */
  private val emailMarketingOptInDirectiveValueAdapter: JsonAdapter<EmailMarketingOptInDirectiveValue> =
      moshi.adapter(EmailMarketingOptInDirectiveValue::class.java, emptySet(), "value")

  override fun toString(): String = buildString(59) { append("GeneratedJsonAdapter(").append("EmailMarketingOptInUiPrivacyDirective").append(')') }

  override fun fromJson(reader: JsonReader): EmailMarketingOptInUiPrivacyDirective {
    var value: EmailMarketingOptInDirectiveValue? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Whatever the child adapter accepts becomes the directive's value; a JSON null is
        // rejected here by name.
        0 -> value = emailMarketingOptInDirectiveValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value", "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unmatched name is still pending after selectName, hence skipName before skipValue.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {} or an object with only unknown keys fails here with a missing-property error for value.
    return EmailMarketingOptInUiPrivacyDirective(
        value = value ?: throw Util.missingProperty("value", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailMarketingOptInUiPrivacyDirective?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    emailMarketingOptInDirectiveValueAdapter.toJson(writer, value_.value)
    writer.endObject()
  }
}
