/*
 * Reads and writes a Viewport as a JSON object with integer fields width and length; this is the
 * adapter that Moshi looks up for the JsonClass annotation on Viewport. Reading accepts the fields
 * in any order, skips unknown names, and throws if either field is missing or null. Writing
 * rejects a null Viewport.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ViewportJsonAdapter(moshi: Moshi) : JsonAdapter<Viewport>() {
    private val options: JsonReader.Options = JsonReader.Options.of("width", "length")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")
    override fun fromJson(reader: JsonReader): Viewport {
        var width: Int? = null
        var length: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the index into options, 0 for width and 1 for length, or -1 for
            // any other name.
            when (reader.selectName(options)) {
                0 ->
                    width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
                1 ->
                    length = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("length", "length", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checked only after the whole object has been read, so if a key appears twice, its later
        // value overwrites the earlier one.
        val localwidth = width ?: throw Util.missingProperty("width", "width", reader)
        val locallength = length ?: throw Util.missingProperty("length", "length", reader)
        return Viewport(
                localwidth,
        locallength
        )
    }

    override fun toJson(writer: JsonWriter, value: Viewport?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("width")
        intAdapter.toJson(writer, value.width)
        writer.name("length")
        intAdapter.toJson(writer, value.length)
        writer.endObject()
    }

    override fun toString(): String = buildString(30) {
        append("GeneratedJsonAdapter(").append("Viewport").append(')')
    }
}
