/*
 * Converts ProgramConfig to and from a JSON object with Moshi. Only the id key is read; every
 * other key is skipped with its value. The object is built after endObject.
 */
package com.peltador.android.home.domain.data.fpc

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgramConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ProgramConfig>() {
    private val options: JsonReader.Options = JsonReader.Options.of("id")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(), "id"
    )

    override fun toString(): String = "GeneratedJsonAdapter(ProgramConfig)"

    /**
     * The declared return type is nullable, but this method either returns a config or throws.
     */
    override fun fromJson(reader: JsonReader): ProgramConfig? {
        var id: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null id throws unexpectedNull. A repeated id keeps its last value.
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "id", "id", reader
                    )
            }
        }
        reader.endObject()
        // Example: {"id":"p1","x":1} yields ProgramConfig("p1"), while {} throws missingProperty.
        return ProgramConfig(
            id = id ?: throw Util.missingProperty("id", "id", reader)
        )
    }

    /**
     * Writes only the id key. A null value throws unless the adapter is wrapped with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value: ProgramConfig?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.endObject()
    }
}
