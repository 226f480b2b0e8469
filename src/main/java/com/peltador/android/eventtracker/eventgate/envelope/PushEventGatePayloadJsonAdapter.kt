/*
 * Reads and writes PushEventGatePayload, a JSON object whose only known key, events, holds a list
 * of EventGatePushEnvelope. Unknown keys are skipped. A null events value and an absent events key
 * both raise an error.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
class PushEventGatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<PushEventGatePayload>() {

    private val options: JsonReader.Options = JsonReader.Options.of("events")

    /**
     * Types.newParameterizedType lets Moshi resolve a List adapter that hands each element to the
     * EventGatePushEnvelope adapter. An empty array gives an empty list, not an error.
     */
    private val listOfEventGatePushEnvelopeAdapter: JsonAdapter<List<EventGatePushEnvelope>> = moshi.adapter(Types.newParameterizedType(List::class.java, EventGatePushEnvelope::class.java), emptySet(), "events")

    override fun fromJson(reader: JsonReader): PushEventGatePayload {
        reader.beginObject()
        var events: List<EventGatePushEnvelope>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> events = listOfEventGatePushEnvelopeAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("events", "events", reader)
            }
        }
        reader.endObject()
        return PushEventGatePayload(
                events = events ?: throw Util.missingProperty("events", "events", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushEventGatePayload?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("events")
        listOfEventGatePushEnvelopeAdapter.toJson(writer, value_.events)
        writer.endObject()
    }

    /**
     * 42 = 21 prefix characters + 20 for the type name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("PushEventGatePayload")
        append(')')
    }
}
