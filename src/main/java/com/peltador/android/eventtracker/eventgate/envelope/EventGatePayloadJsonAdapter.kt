/*
 * Converts EventGatePayload to and from a JSON object whose only known key, events, holds a list,
 * and each element goes through the adapter Moshi resolves for EventGateSessionEnvelope. fromJson
 * skips unknown keys and rejects both a null events value and a missing events key, so a decoded
 * payload always carries a list, which may be empty.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
class EventGatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EventGatePayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")
    private val listOfEventGateSessionEnvelopeAdapter:
            JsonAdapter<List<EventGateSessionEnvelope>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EventGateSessionEnvelope::class.java
            ), emptySet(), "events"
        )
    override fun fromJson(reader: JsonReader): EventGatePayload {
        reader.beginObject()
        var events: List<EventGateSessionEnvelope>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null list throws here at once; an absent key is only caught after
                    // endObject.
                    events = listOfEventGateSessionEnvelopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "events",
                        "events",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        return EventGatePayload(
            events = events ?: throw Util.missingProperty("events", "events", reader)
        )
    }

    /**
     * A null payload itself throws instead of writing JSON null; callers that need null output
     * wrap the adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: EventGatePayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        listOfEventGateSessionEnvelopeAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    /**
     * 38 is 21 prefix characters, 16 for the type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("EventGatePayload")
        append(')')
    }
}
