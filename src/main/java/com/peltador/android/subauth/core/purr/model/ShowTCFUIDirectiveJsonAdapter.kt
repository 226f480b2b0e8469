/*
 * Converts ShowTCFUIDirective to and from a JSON object with a single "value" key, handing the
 * nested value to the adapter Moshi supplies for ToggleableDirectiveValue. Reading requires that
 * key to be present and non-null, and skips every other key.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.ToggleableDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ShowTCFUIDirectiveJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ShowTCFUIDirective>() {
    /**
     * The names are prepared once, so selectName returns 0 for "value" and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value")
    private val toggleableDirectiveValueAdapter =
        moshi.adapter<ToggleableDirectiveValue>(ToggleableDirectiveValue::class.java, emptySet(), "value")
    override fun fromJson(reader: JsonReader): ShowTCFUIDirective {
        var value: ToggleableDirectiveValue? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "value" fails right away rather than being stored; if the key
                // repeats, the last occurrence wins.
                0 ->
                    value = toggleableDirectiveValueAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("value__", "value", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This check runs only after the whole object has been consumed, so a missing key is
        // reported only once every name has been scanned.
        return ShowTCFUIDirective(
            value = value ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ShowTCFUIDirective?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("value")
        toggleableDirectiveValueAdapter.toJson(writer, value.value)
        writer.endObject()
    }

    override fun toString() = "GeneratedJsonAdapter(ShowTCFUIDirective)"
}
