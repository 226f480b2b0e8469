/*
 * Converts Agent objects to and from JSON objects with the keys id, started and data, passing each
 * value to an adapter obtained from the Moshi instance at construction. Reading collects fields
 * into local variables and builds the Agent only after the object ends, so key order does not
 * matter and unknown keys are skipped. Writing names the three keys in a fixed order.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AgentJsonAdapter(moshi: Moshi) : JsonAdapter<Agent>() {
    /**
     * Positions 0, 1 and 2 are the indices that selectName returns in fromJson, so this order must
     * match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "started",
            "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableTimestampAdapter: JsonAdapter<Timestamp?> = moshi.adapter(Timestamp::class.java,
            emptySet(), "started")

    private val nullableMutableMapOfStringAnyAdapter: JsonAdapter<MutableMap<String, Any>?> = moshi.adapter(Types.newParameterizedType(MutableMap::class.java, String::class.java, Any::class.java),
            emptySet(), "data")

    override fun fromJson(reader: JsonReader): Agent {
        var id: String? = null
        var started: Timestamp? = null
        var data: MutableMap<String, Any>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, each later value overwrites the earlier one, so the last
            // occurrence wins.
            when (reader.selectName(options)) {
                // A JSON null id fails here at once, while an absent id fails only after the
                // object ends.
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> started = nullableTimestampAdapter.fromJson(reader)
                2 -> data = nullableMutableMapOfStringAnyAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Agent(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                started = started,
                data = data
        )
    }

    override fun toJson(writer: JsonWriter, value: Agent?) {
        if (value == null) {
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("started")
        nullableTimestampAdapter.toJson(writer, value.started)
        writer.name("data")
        nullableMutableMapOfStringAnyAdapter.toJson(writer, value.data)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity of 27 is only an initial buffer size for this fixed label.
        return buildString(27) {
            append("GeneratedJsonAdapter(").append("Agent").append(')')
        }
    }
}
