package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import kotlinx.coroutines.CoroutineScope

/**
 * Tracks an event of [eventName] with the params [eventParams] gives: a page is tracked for as
 * long as [scope] runs, with those params as its asset and its events' params; any other subject
 * is sent at once on the current page.
 */
fun ET2Scope.track(eventName: EventSubject, eventParams: () -> EventParams?, scope: CoroutineScope) {
    if (eventName is EventSubject.Page) {
        client.trackPage(PageEventAsset(eventParams()), eventParams = eventParams, scope = scope)
    } else {
        sendEvent(eventName, eventParams)
    }
}
