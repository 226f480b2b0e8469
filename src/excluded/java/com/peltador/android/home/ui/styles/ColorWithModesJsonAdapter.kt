/*
 * Converts ColorWithModes values to and from JSON, passing both of its Int fields, normal and
 * night, through one Int adapter taken from the given Moshi. Reading gathers the fields in any
 * order and builds the value after the loop, while writing emits normal and then night.
 */
package com.peltador.android.home.ui.styles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ColorWithModesJsonAdapter(moshi: Moshi) : JsonAdapter<ColorWithModes>() {
    private val options: JsonReader.Options = JsonReader.Options.of("normal", "night")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet<Annotation>(), "normal")

    override fun toString(): String = "GeneratedJsonAdapter(" + "ColorWithModes" + ")"

    override fun fromJson(reader: JsonReader): ColorWithModes {
        // Both fields start null, so a key missing from the input fails after the loop with
        // missingProperty, while an explicit null value fails at once with unexpectedNull.
        var normal: Int? = null
        var night: Int? = null
        reader.d()
        while (reader.hasNext()) {
            when (reader.s(options)) {
                -1 -> {
                    // The value of any other entry is skipped, so unknown keys are ignored.
                    reader.w()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value.
                0 -> normal = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("normal", "normal", reader)
                1 -> night = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("night", "night", reader)
            }
        }
        reader.g()
        return ColorWithModes(
                normal = normal ?: throw Util.missingProperty("normal", "normal", reader),
                night = night ?: throw Util.missingProperty("night", "night", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ColorWithModes?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.f()
        writer.o("normal")
        intAdapter.toJson(writer, value_.normal)
        writer.o("night")
        intAdapter.toJson(writer, value_.night)
        writer.k()
    }
}
