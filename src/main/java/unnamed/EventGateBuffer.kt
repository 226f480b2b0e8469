package unnamed

import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.EventGateInfo

/**
 * Events waiting to be sent to Event Gate: read them oldest first, add a batch (with its gate info
 * and extras), remove sent ones, and cut the buffer down to the newest [bufferedEventsAt] count.
 */
interface EventGateBuffer {
    suspend fun bufferedEvents(): List<EventGateBufferedEvent>

    suspend fun bufferedEventsAt(i: Int): Int

    suspend fun addEvents(events: List<Event>, gateInfo: EventGateInfo?, gateExtras: Map<String, Any>?)

    suspend fun removeEvents(events: List<EventGateBufferedEvent>)
}
