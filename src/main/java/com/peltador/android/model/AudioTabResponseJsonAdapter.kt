/*
 * Converts AudioTabResponse to and from a JSON object with two string fields. Reading matches each
 * field name against a prebuilt options table, skips unknown names and collects the values into
 * locals. Once the object closes, it builds the response, throwing if either field was null or
 * absent. Writing emits both fields in a fixed order through the same string adapter.
 */
package com.peltador.android.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class AudioTabResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AudioTabResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("introductionText",
        "conclusionText")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "introductionText")

    public override fun fromJson(reader: JsonReader): AudioTabResponse {
        reader.beginObject()
        var introductionText: String? = null
        var conclusionText: String? = null
        while (reader.hasNext()) {
            // selectName returns the index of a matching name in options, 0 for introductionText
            // and 1 for conclusionText, or -1 for any other name; a repeated field overwrites the
            // earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> introductionText = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("introductionText", "introductionText", reader)
                1 -> conclusionText = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull("conclusionText", "conclusionText", reader)
            }
        }
        reader.endObject()
        return AudioTabResponse(
            introductionText = introductionText ?: throw Util.missingProperty("introductionText",
                "introductionText", reader),
            conclusionText = conclusionText ?: throw Util.missingProperty("conclusionText", "conclusionText",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: AudioTabResponse?) {
        // This adapter accepts only non-null values; a null value throws rather than being written
        // as JSON null, as the message says.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("introductionText")
        stringAdapter.toJson(writer, value_.introductionText)
        writer.name("conclusionText")
        stringAdapter.toJson(writer, value_.conclusionText)
        writer.endObject()
    }

    public override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("AudioTabResponse").append(')')
        }
}
