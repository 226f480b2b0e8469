/*
 * Converts ShowDataProcessingConsentUiPrivacyDirective to and from a JSON object with one "value"
 * key, handing the nested value to the adapter Moshi supplies for ToggleableDirectiveValue.
 * fromJson selects names through a one-entry options table, so index 0 means "value" and -1 means
 * any other key, which is skipped whole. A directive is returned only after the loop has ended and
 * the key was seen with a non-null value. toJson emits that same single-key object.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ShowDataProcessingConsentUiPrivacyDirectiveJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShowDataProcessingConsentUiPrivacyDirective>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Resolved from Moshi once at construction, then shared by fromJson and toJson.
     */
    private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
        moshi.adapter<ToggleableDirectiveValue>(
            ToggleableDirectiveValue::class.java, emptySet(), "value"
        )

    override fun fromJson(reader: JsonReader): ShowDataProcessingConsentUiPrivacyDirective {
        reader.beginObject()
        var value: ToggleableDirectiveValue? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null under "value" throws here; if the key appears twice, the later
                    // value replaces the earlier.
                    value = toggleableDirectiveValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value_", "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking "value", for example {}, ends the loop with value still null and
        // throws instead of building the directive.
        if (value == null) {
            throw Util.missingProperty("value_", "value", reader)
        }
        return ShowDataProcessingConsentUiPrivacyDirective(value)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, directive: ShowDataProcessingConsentUiPrivacyDirective?) {
        // Writing null is rejected; wrap this adapter with nullSafe() to emit JSON null.
        if (directive == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        toggleableDirectiveValueAdapter.toJson(writer, directive.value)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 65 matches the result exactly: 21 characters of prefix, 43 of type name and 1
        // closing parenthesis.
        val sb = StringBuilder(65)
        sb.append("GeneratedJsonAdapter(").append("ShowDataProcessingConsentUiPrivacyDirective")
        sb.append(')')
        return sb.toString()
    }
}
