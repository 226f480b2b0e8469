/*
 * Converts a JSON object holding a single "events" array to and from EventGatePayload. Each array
 * element is handed to the Moshi adapter for EventGateEvent. Reading rejects a null or absent
 * array, and writing always emits that one key.
 */
package com.peltador.android.eventtracker.eventgate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class EventGatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<EventGatePayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")

    /**
     * Built once per adapter instance. The list type must be parameterized so Moshi can resolve
     * the element adapter for EventGateEvent.
     */
    private val listOfEventGateEventAdapter: JsonAdapter<List<EventGateEvent>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, EventGateEvent::class.java) as Type,
            emptySet(),
            "events"
        )

    override fun fromJson(reader: JsonReader): EventGatePayload? {
        var events: List<EventGateEvent>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> events = listOfEventGateEventAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull("events", "events", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no "events" key, such as {}, ends here with a JsonDataException from
        // missingProperty. If the key repeats, the last array read is kept.
        return EventGatePayload(events = events ?: throw Util.missingProperty(
            "events", "events", reader
        ))
    }

    override fun toJson(writer: JsonWriter, value: EventGatePayload?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        listOfEventGateEventAdapter.toJson(writer, value.events)
        writer.endObject()
    }

    override fun toString(): String {
        return StringBuilder(38).append("GeneratedJsonAdapter(").append("EventGatePayload")
            .append(')').toString()
    }
}
