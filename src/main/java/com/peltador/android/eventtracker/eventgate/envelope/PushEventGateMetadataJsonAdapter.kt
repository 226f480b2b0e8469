/*
 * Converts PushEventGateMetadata to and from a JSON object with five required keys. fromJson
 * stores each known key in a nullable local, skips unknown keys, and builds the object only after
 * the closing brace. A JSON null therefore fails at once, while a missing key fails only at the
 * end. toJson writes all five keys in a fixed order through the same adapters.
 */
package com.peltador.android.eventtracker.eventgate.envelope

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonWriter
class PushEventGateMetadataJsonAdapter(moshi: Moshi) : JsonAdapter<PushEventGateMetadata>() {

    /**
     * Position in this list is the index selectName returns, so the when branches below must stay
     * in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("client_type", "client_timestamp", "event_type", "source_app", "tid")

    /**
     * Shared by client_type, event_type and source_app, even though it is labelled for clientType.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "clientType")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType!!, emptySet(), "clientTimestamp")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "tid")

    override fun fromJson(reader: JsonReader): PushEventGateMetadata {
        reader.beginObject()
        var clientType: String? = null
        var clientTimestamp: Long? = null
        var eventType: String? = null
        var sourceApp: String? = null
        var tid: Int? = null
        // Keys may arrive in any order; a repeated key overwrites the earlier value, so the last
        // one wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys (index -1) are dropped along with their whole value, nested or
                    // not.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> clientType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientType", "client_type", reader)
                1 -> clientTimestamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientTimestamp", "client_timestamp", reader)
                2 -> eventType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventType", "event_type", reader)
                3 -> sourceApp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceApp", "source_app", reader)
                4 -> tid = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tid", "tid", reader)
            }
        }
        reader.endObject()
        // Presence is checked only here and in argument order, so an object lacking both
        // event_type and tid reports event_type.
        return PushEventGateMetadata(
                clientType = clientType ?: throw Util.missingProperty("clientType", "client_type", reader),
                clientTimestamp = clientTimestamp ?: throw Util.missingProperty("clientTimestamp", "client_timestamp", reader),
                eventType = eventType ?: throw Util.missingProperty("eventType", "event_type", reader),
                sourceApp = sourceApp ?: throw Util.missingProperty("sourceApp", "source_app", reader),
                tid = tid ?: throw Util.missingProperty("tid", "tid", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PushEventGateMetadata?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("client_type")
        stringAdapter.toJson(writer, value_.clientType)
        writer.name("client_timestamp")
        longAdapter.toJson(writer, value_.clientTimestamp)
        writer.name("event_type")
        stringAdapter.toJson(writer, value_.eventType)
        writer.name("source_app")
        stringAdapter.toJson(writer, value_.sourceApp)
        writer.name("tid")
        intAdapter.toJson(writer, value_.tid)
        writer.endObject()
    }

    /**
     * 43 is the exact result length: 21 prefix characters, 21 for the type name and 1 closing
     * parenthesis.
     */
    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(")
        append("PushEventGateMetadata")
        append(')')
    }
}
