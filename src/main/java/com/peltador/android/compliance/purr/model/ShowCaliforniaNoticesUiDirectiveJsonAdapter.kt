/*
 * Converts ShowCaliforniaNoticesUiDirective to and from a JSON object with one "value" key,
 * handing the nested value to whatever adapter Moshi supplies for ToggleableDirectiveValue.
 * fromJson matches names against a one-entry options table, skips every other key, and builds the
 * directive only once "value" was present and non-null. toJson writes the same one-key shape.
 */
package com.peltador.android.compliance.purr.model

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class ShowCaliforniaNoticesUiDirectiveJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShowCaliforniaNoticesUiDirective>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    /**
     * Looked up once when the adapter is built and reused for every read and write of the nested
     * field.
     */
    private val toggleableDirectiveValueAdapter: JsonAdapter<ToggleableDirectiveValue> =
        moshi.adapter<ToggleableDirectiveValue>(
            ToggleableDirectiveValue::class.java, emptySet(), "value"
        )

    override fun fromJson(reader: JsonReader): ShowCaliforniaNoticesUiDirective {
        reader.beginObject()
        var value: ToggleableDirectiveValue? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A key that is present but JSON null throws here; a repeated "value" key
                    // overwrites the earlier one, so the last one wins.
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
        // Reached for an object with no "value" key, such as {} or {"other":1}, which throws
        // rather than returning a partial directive.
        if (value == null) {
            throw Util.missingProperty("value_", "value", reader)
        }
        return ShowCaliforniaNoticesUiDirective(value)
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, directive: ShowCaliforniaNoticesUiDirective?) {
        // Null directives are refused; callers that need null output must wrap this adapter with
        // nullSafe().
        if (directive == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        toggleableDirectiveValueAdapter.toJson(writer, directive.value)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 54 is exact: 21 characters of prefix, 32 of type name and 1 closing
        // parenthesis.
        val sb = StringBuilder(54)
        sb.append("GeneratedJsonAdapter(").append("ShowCaliforniaNoticesUiDirective")
        sb.append(')')
        return sb.toString()
    }
}
