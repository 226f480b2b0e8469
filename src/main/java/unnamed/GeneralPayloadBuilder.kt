package unnamed

import com.peltador.android.eventtracker.eventgate.envelope.EgMetadata
import com.peltador.android.eventtracker.eventgate.envelope.EventGateGeneralEnvelope
import com.peltador.android.eventtracker.eventgate.envelope.GeneralEventGatePayload

/**
 * Builds the Event Gate payload for general events, those buffered with gate info: the gate
 * info's event type and tid head each envelope, its data is the payload, and the client metadata
 * (with the native-app user when the gate info asks for it) comes from the [metadataBuilder].
 */
class GeneralPayloadBuilder(private val metadataBuilder: NativeAppMetadataBuilder) {

    fun isGeneral(event: EventGateBufferedEvent): Boolean = event.generalExtras != null

    fun buildPayload(events: List<EventGateBufferedEvent>): GeneralEventGatePayload =
        GeneralEventGatePayload(events.mapNotNull(::toEnvelope))

    private fun toEnvelope(buffered: EventGateBufferedEvent): EventGateGeneralEnvelope? {
        val extras = buffered.generalExtras ?: return null
        val event = buffered.event
        val info = extras.info
        return EventGateGeneralEnvelope(
            egMetadata = EgMetadata(
                clientType = DefaultClientNames.appName(),
                clientTimestamp = event.clientTs.millis,
                sourceApp = event.sourceApp,
                eventType = info.kindValue,
                eventKey = event.eventId,
                tid = info.teamIdValue,
            ),
            clientMetadata = metadataBuilder.buildClientMetadata(event, extras.nativeAppUser, info.includeNativeAppUser),
            payload = info.data,
        )
    }
}
