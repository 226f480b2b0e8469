/*
 * Maps PreFilledTextWithLinkDirective to and from a JSON object with one required key, value,
 * whose contents go through a FirstPartyDirectiveValue adapter obtained from Moshi. fromJson walks
 * the object's names, keeps the last value it sees and skips unknown keys. It builds the directive
 * only after endObject has closed the object. toJson writes the same single key and rejects a null
 * directive rather than writing JSON null.
 */
package com.peltador.android.subauth.core.purr.model

import com.peltador.android.subauth.core.purr.directive.FirstPartyDirectiveValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
internal class PreFilledTextWithLinkDirectiveJsonAdapter(moshi: Moshi) :
    JsonAdapter<PreFilledTextWithLinkDirective>() {
    private val options: JsonReader.Options = JsonReader.Options.of("value")

    private val firstPartyDirectiveValueAdapter: JsonAdapter<FirstPartyDirectiveValue> =
        moshi.adapter<FirstPartyDirectiveValue>(FirstPartyDirectiveValue::class.java, emptySet(),
            "value")

    override fun toString(): String = "GeneratedJsonAdapter(PreFilledTextWithLinkDirective)"

    override fun fromJson(reader: JsonReader): PreFilledTextWithLinkDirective {
        var value_: FirstPartyDirectiveValue? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null for value is rejected here rather than stored, so the field is
                    // never null.
                    value_ = firstPartyDirectiveValueAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("value__", "value", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no value key, such as {}, fails here through Util.missingProperty.
        return PreFilledTextWithLinkDirective(
            value = value_ ?: throw Util.missingProperty("value__", "value", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PreFilledTextWithLinkDirective?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        firstPartyDirectiveValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
