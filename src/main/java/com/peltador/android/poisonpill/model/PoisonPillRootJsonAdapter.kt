/*
 * Reads and writes PoisonPillRoot JSON with Moshi and passes the list elements to whatever Pill
 * adapter the Moshi instance supplies. fromJson keeps only the "pills" field, skips all other
 * fields and then requires that "pills" was seen. If "pills" appears twice, the later value wins.
 * toJson writes an object with one field.
 */
package com.peltador.android.poisonpill.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class PoisonPillRootJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PoisonPillRoot>() {
    /**
     * Index 0 from selectName means "pills", which matches the when branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("pills")

    private val listOfPillAdapter: JsonAdapter<List<Pill>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, Pill::class.java),
            emptySet(),
            "pills"
        )

    override fun fromJson(reader: JsonReader): PoisonPillRoot {
        var pills: List<Pill>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here at once instead of counting as missing.
                    pills = listOfPillAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "pills",
                        "pills",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue consumes nested objects or arrays whole, so the loop resumes at
                    // the next name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PoisonPillRoot(
            pills = pills ?: throw Util.missingProperty("pills", "pills", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PoisonPillRoot?
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("pills")
        listOfPillAdapter.toJson(writer, value_.pills)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PoisonPillRoot")
        append(')')
    }
}
