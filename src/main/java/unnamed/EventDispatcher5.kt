/*
 * Sends tracking callbacks to one shared, app-wide list of listeners, with one dispatch method per
 * callback type. Each dispatch calls every registered listener in the order they were added, on
 * the caller's thread.
 */
package unnamed

import com.peltador.android.eventtracker.model.Event
import com.peltador.android.eventtracker.model.Session
import com.peltador.android.eventtracker.model.Timestamp

object EventDispatcher5 {
    /**
     * Every add, remove or clear assigns a new list instead of changing this one, so a dispatch
     * that is already looping keeps its old list unchanged.
     */
    private var listeners: List<EventTrackerListener> = ArrayList()
    interface EventTrackerListener {
        fun onTimestamp(timestamp: Timestamp)

        fun onEvent(timestamp: Timestamp, event: Event)

        fun onEvents(timestamp: Timestamp, events: List<Event>, viaBroadcast: Boolean)

        fun onSession(timestamp: Timestamp, session: Session)

        fun onPosition(timestamp: Timestamp, position: Int)

        fun onAttributes(
            timestamp: Timestamp,
            attributes: BufferedEvent,
            viaBroadcast: Boolean
        )
    }

    /**
     * Duplicates are not checked, so a listener added twice is called twice per dispatch.
     */
    fun addListeners(vararg newListeners: EventTrackerListener) {
        listeners = listeners + newListeners.toList()
    }

    fun dispatchAttributes(
        timestamp: Timestamp,
        attributes: BufferedEvent,
        viaBroadcast: Boolean
    ) {
        listeners.forEach { it.onAttributes(timestamp, attributes, viaBroadcast) }
    }

    fun dispatchEvents(timestamp: Timestamp, events: List<Event>, viaBroadcast: Boolean) {
        listeners.forEach { it.onEvents(timestamp, events, viaBroadcast) }
    }

    fun dispatchTimestamp(timestamp: Timestamp) {
        listeners.forEach { it.onTimestamp(timestamp) }
        // A new timestamp also resets the position, so listeners get onTimestamp and then
        // onPosition(timestamp, 0).
        dispatchPosition(timestamp, 0)
    }

    fun dispatchPosition(timestamp: Timestamp, position: Int) {
        listeners.forEach { it.onPosition(timestamp, position) }
    }

    fun dispatchEvent(timestamp: Timestamp, event: Event) {
        listeners.forEach { it.onEvent(timestamp, event) }
    }

    fun dispatchSession(timestamp: Timestamp, session: Session) {
        listeners.forEach { it.onSession(timestamp, session) }
    }

    fun clearListeners() {
        listeners = emptyList()
    }

    fun removeListener(listener: EventTrackerListener) {
        // Drops every entry equal to the listener, including duplicates.
        listeners = listeners.filterNot { it == listener }
    }
}
