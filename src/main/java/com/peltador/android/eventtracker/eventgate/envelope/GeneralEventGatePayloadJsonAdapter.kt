/*
 * Converts GeneralEventGatePayload to and from a JSON object whose events key holds a list of
 * general envelopes, each read and written through the adapter Moshi resolves for
 * EventGateGeneralEnvelope. fromJson skips unknown keys and requires events to be present and
 * non-null, though an empty array is accepted. toJson writes only the events key.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
class GeneralEventGatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<GeneralEventGatePayload>() {
    private val options: JsonReader.Options = JsonReader.Options.of("events")
    private val listOfEventGateGeneralEnvelopeAdapter:
            JsonAdapter<List<EventGateGeneralEnvelope>> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                EventGateGeneralEnvelope::class.java
            ), emptySet(), "events"
        )
    override fun fromJson(reader: JsonReader): GeneralEventGatePayload {
        reader.beginObject()
        var events: List<EventGateGeneralEnvelope>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A repeated events key keeps only the last list; JSON null throws here, while
                    // a missing key throws after endObject.
                    events = listOfEventGateGeneralEnvelopeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "events",
                        "events",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        return GeneralEventGatePayload(
            events = events ?: throw Util.missingProperty("events", "events", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GeneralEventGatePayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        listOfEventGateGeneralEnvelopeAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    /**
     * 45 is 21 prefix characters, 23 for the type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("GeneralEventGatePayload")
        append(')')
    }
}
