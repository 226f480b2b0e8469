/*
 * Converts between ColorJson instances and JSON objects whose string keys normal and night are
 * both required and non-null. fromJson collects the two values, failing on an explicit null or a
 * missing key, and toJson writes them back in the same order.
 */
package com.peltador.android.cards.styles.parsing

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ColorJsonJsonAdapter(moshi: Moshi) : JsonAdapter<ColorJson>() {
    /**
     * selectName returns 0 for normal and 1 for night, matching the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("normal", "night")

    /**
     * One non-null String adapter serves both keys, which is why null results are rejected by hand
     * below.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "normal")

    /**
     * The capacity of 31 is exactly the length of GeneratedJsonAdapter(ColorJson).
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("ColorJson").append(')') }

    override fun fromJson(reader: JsonReader): ColorJson {
        var normal: String? = null
        var night: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null fails here at once through unexpectedNull. A key left out is
                    // caught only after the object ends, by missingProperty, and a repeated key
                    // keeps its last value.
                    normal = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normal",
                        "normal", reader)
                }
                1 -> {
                    night = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("night",
                        "night", reader)
                }
            }
        }
        reader.endObject()
        return ColorJson(
            normal = normal ?: throw Util.missingProperty("normal", "normal", reader),
            night = night ?: throw Util.missingProperty("night", "night", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ColorJson?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("normal")
        stringAdapter.toJson(writer, value.normal)

        writer.name("night")
        stringAdapter.toJson(writer, value.night)

        writer.endObject()
    }
}
