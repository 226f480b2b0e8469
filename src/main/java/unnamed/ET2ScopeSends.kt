package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import kotlinx.coroutines.CoroutineScope

/** Sends [event] on the current page with the params [eventAction] gives at send time. */
fun ET2Scope.send(event: AnalyticsEvent3, eventAction: () -> EventParams?) =
    sendEvent(event, extra = eventAction)

/**
 * Tracks the page [event] for as long as [scope] runs; [eventAction] gives the params sent with
 * the page's events.
 */
fun ET2Scope.launchPage(event: PageEventAsset, eventAction: () -> EventParams?, scope: CoroutineScope): TrackingContext =
    client.trackPage(event, eventParams = eventAction, scope = scope)
