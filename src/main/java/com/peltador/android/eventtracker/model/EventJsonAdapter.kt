/*
 * Converts [Event] to and from JSON with Moshi, mapping each Kotlin property to its snake_case
 * key. fromJson reads the object key by key into local variables, using per-type adapters built
 * once in the constructor. It then assembles the Event, failing on any required key that was
 * absent or null. toJson writes all sixteen keys in a fixed order. The name list in options and
 * the branch numbers in fromJson are tied by position, so adding or moving a key means changing
 * both together.
 */
package com.peltador.android.eventtracker.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/** Moshi's generated adapter of [Event] (@JsonClass(generateAdapter = true)). */
class EventJsonAdapter(moshi: Moshi) : JsonAdapter<Event>() {
    /**
     * selectName returns a key's index in this list (context_id is 0, secure_device_id is 15), or
     * -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "context_id", "pageview_id", "previous", "event_id", "client_lib", "source_app", "how", "client_ts", "agent", "session", "subject", "metadata", "state", "data", "device_token", "secure_device_id",
    )

    /**
     * This one String adapter serves all seven required string keys; the name passed with it does
     * not restrict it to contextId.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "contextId")
    /**
     * This adapter is used for the two optional strings, device_token and secure_device_id.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "deviceToken")
    private val nullablePreviousEventIdsAdapter: JsonAdapter<PreviousEventIds?> = moshi.adapter(PreviousEventIds::class.java, emptySet(), "previousIds")
    private val timestampAdapter: JsonAdapter<Timestamp> = moshi.adapter(Timestamp::class.java, emptySet(), "clientTs")
    private val agentAdapter: JsonAdapter<Agent> = moshi.adapter(Agent::class.java, emptySet(), "agent")
    private val sessionAdapter: JsonAdapter<Session> = moshi.adapter(Session::class.java, emptySet(), "session")
    private val nullableMetadataAdapter: JsonAdapter<Metadata?> = moshi.adapter(Metadata::class.java, emptySet(), "metadata")
    private val nullableStateAdapter: JsonAdapter<State?> = moshi.adapter(State::class.java, emptySet(), "state")
    /**
     * Values inside data are read by Moshi's general Object adapter, so JSON numbers come back as
     * Double and nested objects as maps: a stored 3 reads back as 3.0.
     */
    private val mapOfStringAnyAdapter: JsonAdapter<Map<String, Any>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java), emptySet(), "data")

    override fun fromJson(reader: JsonReader): Event {
        // Every field starts as null so that, after the loop, null means a required key never
        // appeared.
        var contextId: String? = null
        var pageviewId: String? = null
        var previousIds: PreviousEventIds? = null
        var eventId: String? = null
        var clientLib: String? = null
        var sourceApp: String? = null
        var how: String? = null
        var clientTs: Timestamp? = null
        var agent: Agent? = null
        var session: Session? = null
        var subject: String? = null
        var metadata: Metadata? = null
        var state: State? = null
        var data: Map<String, Any>? = null
        var deviceToken: String? = null
        var secureDeviceId: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A required key present with JSON null fails at once through unexpectedNull. A
                // key given twice keeps its last value, because each branch simply overwrites the
                // variable.
                0 -> contextId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contextId", "context_id", reader)
                1 -> pageviewId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pageviewId", "pageview_id", reader)
                // previous, metadata, state, device_token and secure_device_id accept JSON null
                // and stay null when absent, so they never raise an error.
                2 -> previousIds = nullablePreviousEventIdsAdapter.fromJson(reader)
                3 -> eventId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("eventId", "event_id", reader)
                4 -> clientLib = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientLib", "client_lib", reader)
                5 -> sourceApp = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sourceApp", "source_app", reader)
                6 -> how = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("how", "how", reader)
                7 -> clientTs = timestampAdapter.fromJson(reader) ?: throw Util.unexpectedNull("clientTs", "client_ts", reader)
                8 -> agent = agentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("agent", "agent", reader)
                9 -> session = sessionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("session", "session", reader)
                10 -> subject = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subject", "subject", reader)
                11 -> metadata = nullableMetadataAdapter.fromJson(reader)
                12 -> state = nullableStateAdapter.fromJson(reader)
                13 -> data = mapOfStringAnyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data", "data", reader)
                14 -> deviceToken = nullableStringAdapter.fromJson(reader)
                15 -> secureDeviceId = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // An unrecognised key is skipped, name and value, so JSON with extra keys
                    // still parses.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Any required field still null here was never present; missingProperty names both the
        // Kotlin property and its JSON key in the error.
        return Event(
            contextId ?: throw Util.missingProperty("contextId", "context_id", reader),
            pageviewId ?: throw Util.missingProperty("pageviewId", "pageview_id", reader),
            previousIds,
            eventId ?: throw Util.missingProperty("eventId", "event_id", reader),
            clientLib ?: throw Util.missingProperty("clientLib", "client_lib", reader),
            sourceApp ?: throw Util.missingProperty("sourceApp", "source_app", reader),
            how ?: throw Util.missingProperty("how", "how", reader),
            clientTs ?: throw Util.missingProperty("clientTs", "client_ts", reader),
            agent ?: throw Util.missingProperty("agent", "agent", reader),
            session ?: throw Util.missingProperty("session", "session", reader),
            subject ?: throw Util.missingProperty("subject", "subject", reader),
            metadata,
            state,
            data ?: throw Util.missingProperty("data", "data", reader),
            deviceToken,
            secureDeviceId,
        )
    }

    override fun toJson(writer: JsonWriter, value: Event?) {
        if (value == null) {
            // Only a non-null Event can be written; a caller holding a nullable value needs the
            // nullSafe wrapper.
            throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Keys are written in the same order as options, including the nullable ones, whose null
        // values are passed to their nullable adapters.
        writer.name("context_id")
        stringAdapter.toJson(writer, value.contextId)
        writer.name("pageview_id")
        stringAdapter.toJson(writer, value.pageviewId)
        writer.name("previous")
        nullablePreviousEventIdsAdapter.toJson(writer, value.previousIds)
        writer.name("event_id")
        stringAdapter.toJson(writer, value.eventId)
        writer.name("client_lib")
        stringAdapter.toJson(writer, value.clientLib)
        writer.name("source_app")
        stringAdapter.toJson(writer, value.sourceApp)
        writer.name("how")
        stringAdapter.toJson(writer, value.how)
        writer.name("client_ts")
        timestampAdapter.toJson(writer, value.clientTs)
        writer.name("agent")
        agentAdapter.toJson(writer, value.agent)
        writer.name("session")
        sessionAdapter.toJson(writer, value.session)
        writer.name("subject")
        stringAdapter.toJson(writer, value.subject)
        writer.name("metadata")
        nullableMetadataAdapter.toJson(writer, value.metadata)
        writer.name("state")
        nullableStateAdapter.toJson(writer, value.state)
        writer.name("data")
        // The map goes out through the same Object-based adapter that reads it, so its values must
        // be types that adapter can write.
        mapOfStringAnyAdapter.toJson(writer, value.data)
        writer.name("device_token")
        nullableStringAdapter.toJson(writer, value.deviceToken)
        writer.name("secure_device_id")
        nullableStringAdapter.toJson(writer, value.secureDeviceId)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Event)"
}
