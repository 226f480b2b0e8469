/*
 * Converts EventGateEvent to and from a JSON object with eg_metadata and event_data keys. The
 * metadata goes to the EgMetadata adapter obtained from Moshi, and the data goes to a generic map
 * adapter. Both keys are required and must not be null when reading.
 */
package com.peltador.android.eventtracker.eventgate

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

class EventGateEventJsonAdapter(moshi: Moshi) : JsonAdapter<EventGateEvent>() {
    private val options: JsonReader.Options = JsonReader.Options.of("eg_metadata", "event_data")

    private val egMetadataAdapter: JsonAdapter<EgMetadata> = moshi.adapter<EgMetadata>(
        EgMetadata::class.java, emptySet(), "egMetadata"
    )

    /**
     * Declared with Any as the value type, so Moshi's built-in object handling decodes values as
     * maps, lists, strings, doubles, booleans or null.
     */
    private val mapOfStringNullableAnyAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter(Types.newParameterizedType(
            Map::class.java, String::class.java, Any::class.java
        ) as Type, emptySet(), "eventData")

    override fun fromJson(reader: JsonReader): EventGateEvent? {
        var egMetadata: EgMetadata? = null
        var eventData: Map<String, Any?>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> egMetadata = egMetadataAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull(
                        "egMetadata", "eg_metadata", reader
                    )
                }
                1 -> eventData = mapOfStringNullableAnyAdapter.fromJson(reader) ?: run {
                    throw Util.unexpectedNull(
                        "eventData", "event_data", reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached after the whole object is consumed; if either key is absent, a JsonDataException
        // is thrown naming both the property and its JSON key.
        return EventGateEvent(
            egMetadata = egMetadata ?: throw Util.missingProperty(
                "egMetadata", "eg_metadata", reader
            ),
            eventData = eventData ?: throw Util.missingProperty(
                "eventData", "event_data", reader
            )
        )
    }

    /**
     * Writes eg_metadata before event_data. A null event throws NullPointerException, so callers
     * with nullable values need nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: EventGateEvent?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("eg_metadata")
        egMetadataAdapter.toJson(writer, value.egMetadata)
        writer.name("event_data")
        mapOfStringNullableAnyAdapter.toJson(writer, value.eventData)
        writer.endObject()
    }

    /**
     * Capacity 36 equals the result's length: 21 for the prefix, 14 for the class name and 1 for
     * the parenthesis.
     */
    override fun toString(): String {
        return StringBuilder(36).append("GeneratedJsonAdapter(").append("EventGateEvent")
            .append(')').toString()
    }
}
