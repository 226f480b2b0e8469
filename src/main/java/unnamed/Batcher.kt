package unnamed

import com.peltador.android.eventtracker.eventgate.envelope.EgMetadata
import com.peltador.android.eventtracker.eventgate.envelope.EventGatePayload
import com.peltador.android.eventtracker.eventgate.envelope.EventGateSessionEnvelope
import com.peltador.android.eventtracker.model.EventCodes

/**
 * Builds the Event Gate payload for buffered ET2 events (neither general nor library events):
 * one session envelope each, its event data the event's own data with the client SDK block the
 * [metadataBuilder] makes. [batchSize] is how many events one upload batch holds.
 */
class Batcher(
    private val metadataBuilder: NativeAppMetadataBuilder,
    val batchSize: Int,
) {
    fun buildPayload(events: List<EventGateBufferedEvent>): EventGatePayload =
        EventGatePayload(events.map(::toEnvelope))

    private fun toEnvelope(buffered: EventGateBufferedEvent): EventGateSessionEnvelope {
        val event = buffered.event
        val metadata = EgMetadata(
            clientType = DefaultClientNames.appName(),
            clientTimestamp = event.clientTs.millis,
            sourceApp = event.sourceApp,
            eventType = event.subject,
            eventKey = event.eventId,
            tid = EventCodes.schemaVersion(),
        )
        return EventGateSessionEnvelope(
            egMetadata = metadata,
            eventData = event.data + ("client_sdk" to metadataBuilder.buildSessionClientSdk(event)),
        )
    }
}
