package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/** Sends [event] on the scope's current page with [builder]'s params. */
fun ET2Scope.send(event: Et2Event, builder: EventParams? = null) {
    sendEvent(event, builder)
}
