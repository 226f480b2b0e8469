/*
 * Converts HybridGppData to and from a JSON object with a single gppString key, using Moshi's
 * String adapter for the value. On reading, gppString stays null when the key is absent or its
 * value decodes as null.
 */
package com.peltador.android.hybrid

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonWriter
class HybridGppDataJsonAdapter(moshi: Moshi) : JsonAdapter<HybridGppData>() {
    /**
     * selectName returns 0 for gppString and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("gppString")

    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "gppString"
    )

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("HybridGppData")
                .append(')')
    }

    override fun fromJson(reader: JsonReader): HybridGppData {
        var gppString: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields don't fail
                    // parsing.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // If gppString repeats, each read overwrites the earlier one, so the last
                    // value wins.
                    gppString = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()
        return HybridGppData(
            gppString = gppString
        )
    }

    override fun toJson(writer: JsonWriter, value: HybridGppData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("gppString")
        nullableStringAdapter.toJson(writer, value.gppString)
        writer.endObject()
    }
}
