/*
 * Converts EventGatePushEnvelope to and from JSON. eg_metadata is read through the adapter Moshi
 * resolves for PushEventGateMetadata, and client_metadata and payload both go through one shared
 * map adapter. fromJson accepts keys in any order and skips unknown ones. Each of the three keys
 * must be present with a non-null value, or it throws. No mask or defaults are involved, so the
 * primary constructor is the only construction path.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Types
class EventGatePushEnvelopeJsonAdapter(moshi: Moshi) : JsonAdapter<EventGatePushEnvelope>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eg_metadata", "client_metadata", "payload")
    private val pushEventGateMetadataAdapter: JsonAdapter<PushEventGateMetadata> =
        moshi.adapter(PushEventGateMetadata::class.java, emptySet(), "egMetadata")
    /**
     * The same instance decodes both maps, so changing either property's type needs a separate
     * adapter here.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
            emptySet(),
            "clientMetadata"
        )
    override fun fromJson(reader: JsonReader): EventGatePushEnvelope {
        reader.beginObject()
        var egMetadata: PushEventGateMetadata? = null
        var clientMetadata: Map<String, Any>? = null
        var payload: Map<String, Any>? = null
        while (reader.hasNext()) {
            // A key seen twice keeps its last value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    egMetadata = pushEventGateMetadataAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "egMetadata",
                        "eg_metadata",
                        reader
                    )
                }
                1 -> {
                    // A JSON null for either map throws unexpectedNull here, whereas a key absent
                    // from the object throws missingProperty only after the loop ends.
                    clientMetadata = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "clientMetadata",
                        "client_metadata",
                        reader
                    )
                }
                2 -> {
                    payload = mapOfStringNullableAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "payload",
                        "payload",
                        reader
                    )
                }
            }
        }
        reader.endObject()
        // For example, an object with only eg_metadata and payload gets through the loop and then
        // fails here on client_metadata.
        return EventGatePushEnvelope(
            egMetadata = egMetadata ?: throw Util.missingProperty("egMetadata", "eg_metadata", reader),
            clientMetadata = clientMetadata ?: throw Util.missingProperty("clientMetadata", "client_metadata", reader),
            payload = payload ?: throw Util.missingProperty("payload", "payload", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: EventGatePushEnvelope?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eg_metadata")
        pushEventGateMetadataAdapter.toJson(writer, value_.egMetadata)
        writer.name("client_metadata")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.clientMetadata)
        writer.name("payload")
        mapOfStringNullableAnyAdapter.toJson(writer, value_.payload)
        writer.endObject()
    }

    /**
     * 43 is 21 characters of prefix, 21 of type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("EventGatePushEnvelope")
        append(')')
    }
}
