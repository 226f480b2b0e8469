/*
 * Reads and writes ProgramConfig as a JSON object holding one required string, id. fromJson and
 * toJson only forward to readProgramConfig and writeProgramConfig.
 */
package com.peltador.android.cards.styles

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("DEPRECATION")
class ProgramConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ProgramConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "id")

    /**
     * A null ProgramConfig throws NullPointerException rather than writing JSON null; wrapping the
     * adapter with nullSafe() allows null.
     */
    fun writeProgramConfig(writer: JsonWriter, value_: ProgramConfig?) {
        if (value_ == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")}
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ProgramConfig? {
        return readProgramConfig(reader)
    }

    @Suppress("UNUSED_CHANGED_VALUE")
    fun readProgramConfig(reader: JsonReader): ProgramConfig {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only "id" matches, at index 0. If id appears more than once, the last value is kept.
            when (reader.selectName(options)) {
                0 -> {
                    id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)}
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()}
            }
        }
        reader.endObject()
        // An empty object {} passes the loop and fails only here with missingProperty, while "id":
        // null has already thrown unexpectedNull inside the loop.
        return ProgramConfig(id ?: throw Util.missingProperty("id", "id", reader))
    }

    override fun toJson(writer: JsonWriter, value: ProgramConfig?) {
        writeProgramConfig(writer, value)
    }

    /**
     * 35 is the exact length: 21 for GeneratedJsonAdapter(, 13 for ProgramConfig and 1 for the
     * parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("ProgramConfig").append(')') }
}
