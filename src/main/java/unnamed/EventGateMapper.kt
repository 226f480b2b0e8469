/*
 * Converts buffered tracker events into a push payload for the Event Gate transport. toPayload
 * maps each event, in list order, through toEnvelope. toEnvelope copies fields out of the event's
 * data map into three parts: Event Gate metadata, client metadata and a payload map.
 * isLibraryEvent separately tells whether an event's subject equals the library subject name.
 */
package unnamed

import com.peltador.android.eventtracker.eventgate.envelope.EventGatePushEnvelope
import com.peltador.android.eventtracker.eventgate.envelope.PushEventGateMetadata
import com.peltador.android.eventtracker.eventgate.envelope.PushEventGatePayload
import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventCodes

class EventGateMapper {

    /**
     * These values are computed once, when the companion is first used, and then shared by every
     * mapper.
     */
    private companion object {
        val SOURCE_APP_NAME = DefaultClientNames.appName()
        val SCHEMA_VERSION = EventCodes.schemaVersion()
        val LIBRARY_NAME = EventSubject.Library().subjectName
    }

    fun isLibraryEvent(event: EventGateBufferedEvent): Boolean =
        event.event.subject == LIBRARY_NAME

    /**
     * An empty list yields a payload with no envelopes.
     */
    fun toPayload(events: List<EventGateBufferedEvent>): PushEventGatePayload {
        val envelopes = events.map { buffered ->
            toEnvelope(buffered.event)
        }
        return PushEventGatePayload(envelopes)
    }

    /** [toPayload] under the name the Event Gate transport calls. */
    fun buildPayload(events: List<EventGateBufferedEvent>): PushEventGatePayload = toPayload(events)

    @Suppress("UNCHECKED_CAST")
    private fun toEnvelope(event: Event): EventGatePushEnvelope {
        val data = event.data
        // A numeric client_timestamp in the data wins, and an Int or Double is converted with
        // toLong. A missing or non-numeric value falls back to event.clientTs.millis.
        val clientTimestamp = (data["client_timestamp"] as? Number)?.toLong() ?: event.clientTs.millis
        val sourceApp = data["source_app"] as? String ?: event.sourceApp
        val metadata = PushEventGateMetadata(
            clientType = "android",
            clientTimestamp = clientTimestamp,
            eventType = SOURCE_APP_NAME,
            sourceApp = sourceApp,
            tid = SCHEMA_VERSION
        )

        // Each key here is present even when its data value is missing, in which case the value is
        // null. The exception is last_session_id, which is added only when it is a String.
        val envelopeData = buildMap<String, Any?> {
            put("event_id", data["event_id"])
            put("library", data["library"])
            put("how", data["how"])
            put("native_app", mapOf(
                "metadata" to mapOf(
                    "device_type" to data["device_type"],
                    "push_token" to data["push_token"]
                ),
                "agent" to mapOf(
                    "id" to data["agent_id"]
                )
            ))
            (data["last_session_id"] as? String)?.let { put("last_session_id", it) }
        }

        val eventData = buildMap<String, Any?> {
            put("event_subtype", data["event_subtype"])
            put("event_tz_id", data["event_tz_id"])
            // A missing or non-String send_id becomes an empty string, unlike the other payload
            // fields, which may be null.
            put("send_id", data["send_id"] as? String ?: "")
            put("campaign_id", data["campaign_id"])
        }

        return EventGatePushEnvelope(
            egMetadata = metadata,
            clientMetadata = envelopeData as Map<String, Any>,
            payload = eventData as Map<String, Any>
        )
    }
}
