package unnamed

import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventGateInfo

/**
 * Sends events to Event Gate: one event with its gate info (and the native-app user to report),
 * or a list of plain events. As an [EventTracker3] it takes the tracker's calls too.
 */
interface EventGateTransport : EventTracker3 {
    fun sendEvent(event: Event, eventGateInfo: EventGateInfo, nativeAppUser: Map<String, Any>?)

    fun sendEvents(events: List<Event>)

    @Suppress("UNCHECKED_CAST")
    override fun trackEvent(event: Event, eventGateInfo: EventGateInfo, map: Map<*, *>?) =
        sendEvent(event, eventGateInfo, map as Map<String, Any>?)

    @Suppress("UNCHECKED_CAST")
    override fun trackEvents(list: List<*>) = sendEvents(list as List<Event>)
}
