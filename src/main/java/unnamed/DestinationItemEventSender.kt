package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import com.peltador.android.ribbon.destinations.cooking.CookingEvent
import com.peltador.android.ribbon.destinations.wirecutter.WirecutterLockupData

/** Sends a destination panel's item tap (its link where it has one) on the current page, under the panel's [destination] name. */
class DestinationItemEventSender(
    private val et2Scope: ET2Scope,
    private val destination: String,
) : ItemToDetailEventSender {

    override fun send(item: Any) {
        val url = when (item) {
            is CookingEvent -> item.url
            is WirecutterLockupData -> item.url
            is TrackableItem -> item.url
            else -> null
        }
        et2Scope.sendEvent(Et2Event.Interaction(), EventParams("module" to destination, "url" to url))
    }
}
