/*
 * Reads and writes LoadGPPDirective as a JSON object whose only key is value, passing that value
 * to a TrueFalseDirectiveValue adapter obtained from Moshi. Unlike the field in GppPreferenceData,
 * this value is required: reading fails when it is null or absent, so the adapter never builds a
 * LoadGPPDirective without one.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.TrueFalseDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
internal class LoadGPPDirectiveJsonAdapter(moshi: Moshi) : JsonAdapter<LoadGPPDirective>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val trueFalseDirectiveValueAdapter: JsonAdapter<TrueFalseDirectiveValue> =
        moshi.adapter<TrueFalseDirectiveValue>(TrueFalseDirectiveValue::class.java, emptySet(),
            "value")

    override fun toString(): String = "GeneratedJsonAdapter(LoadGPPDirective)"

    override fun fromJson(reader: JsonReader): LoadGPPDirective {
        var value_: TrueFalseDirectiveValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null here throws at once, and the error names both the
                    // property and the JSON key.
                    value_ = trueFalseDirectiveValueAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("value__", "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys, such as extra in {"value": ..., "extra": 1}, are read past and
                    // ignored.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the object ends without a value key, this throws instead of returning a partial
        // directive.
        return LoadGPPDirective(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: LoadGPPDirective?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        trueFalseDirectiveValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
