/*
 * Converts State to and from a JSON object with the single key "foreground", passing the boolean
 * itself to Moshi's Boolean adapter. Reading keeps the value in a nullable local and builds State
 * only after endObject.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StateJsonAdapter(moshi: Moshi) : JsonAdapter<State>() {
    /**
     * selectName returns index 0 of this table for "foreground".
     */
    private val options: JsonReader.Options = JsonReader.Options.of("foreground")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(),
        "foreground"
    )

    override fun fromJson(reader: JsonReader): State? {
        var foreground: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped, so extra fields don't fail parsing.
            when (reader.selectName(options)) {
                0 -> {
                    val _foreground = booleanAdapter.fromJson(reader)
                    // An explicit JSON null for foreground raises an error instead of counting as
                    // absent.
                    if (_foreground == null) {
                        throw Util.unexpectedNull("foreground", "foreground", reader)
                    }
                    foreground = _foreground
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing key leaves foreground null, so missingProperty is thrown; if the key repeats,
        // the last value wins.
        return State(
            if (foreground != null) {
                foreground
            } else {
                throw Util.missingProperty("foreground", "foreground", reader)
            }
        )
    }

    override fun toJson(writer: JsonWriter, value: State?) {
        // A null State is rejected; callers needing null must use nullSafe().
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("foreground")
        booleanAdapter.toJson(writer, value.foreground)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(State)"
    }
}
