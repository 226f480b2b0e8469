package unnamed

import com.peltador.android.eventtracker.model.EventGateInfo

/**
 * Something that can be sent through the event gate: it yields the gate info to send.
 */
interface EventSource {
    fun toEventGateInfo(): EventGateInfo?
}
