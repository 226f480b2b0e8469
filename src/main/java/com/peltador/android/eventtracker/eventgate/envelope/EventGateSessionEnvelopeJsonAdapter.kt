/*
 * Converts EventGateSessionEnvelope to and from a JSON object with eg_metadata and event_data, and
 * hands each value to an adapter resolved once from Moshi. fromJson reads the keys in any order,
 * skips unknown ones, and throws when either value is null or absent. toJson writes both keys in a
 * fixed order.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
class EventGateSessionEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<EventGateSessionEnvelope>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eg_metadata", "event_data")
    private val egMetadataAdapter: JsonAdapter<EgMetadata> =
        moshi.adapter(EgMetadata::class.java, emptySet(), "egMetadata")
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "eventData"
        )
    /**
     * The reader must be positioned at the start of an object. endObject consumes the closing
     * brace before the required checks run, so a missing-key error is raised after the whole
     * object is read.
     */
    override fun fromJson(reader: JsonReader): EventGateSessionEnvelope {
        reader.beginObject()
        var egMetadata: EgMetadata? = null
        var eventData: Map<String, Any>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value fails here at once, naming both the property and the JSON key;
                    // the later check handles a key that never appears.
                    egMetadata = egMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "egMetadata",
                        "eg_metadata",
                        reader
                    )
                }
                1 -> {
                    eventData = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "eventData", "event_data",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        return EventGateSessionEnvelope(
            egMetadata = egMetadata ?: throw Util.missingProperty("egMetadata", "eg_metadata", reader),
            eventData = eventData ?: throw Util.missingProperty("eventData", "event_data", reader)
        )
    }

    /**
     * A null envelope throws instead of writing JSON null; callers that want null output wrap the
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: EventGateSessionEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eg_metadata")
        egMetadataAdapter.toJson(writer, value_.egMetadata)
        writer.name("event_data")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.eventData)
        writer.endObject()
    }

    /**
     * 46 is 21 prefix characters, 24 for the type name and 1 parenthesis.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("EventGateSessionEnvelope")
        append(')')
    }
}
