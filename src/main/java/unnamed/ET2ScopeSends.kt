package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import kotlinx.coroutines.CoroutineScope

/** Sends [event] on the current page with the params [eventAction] gives at send time. */
fun ET2Scope.send(event: Et2Event, eventAction: () -> EventParams?) =
    sendEvent(event, extra = eventAction)

/**
 * Sends an event of [subject] on the current page with the params [extra] gives at send time; the
 * subject is one of the ET2 actions (interaction, impression or page).
 */
fun ET2Scope.sendEvent(subject: EventSubject, extra: () -> EventParams?) =
    sendEvent(
        when (subject) {
            is EventSubject.Interaction -> Et2Event.Interaction()
            is EventSubject.Impression -> Et2Event.Impression()
            is EventSubject.Page -> Et2Event.PageView()
            else -> throw IllegalArgumentException("No ET2 action for subject $subject")
        },
        extra = extra,
    )

/**
 * Tracks the page [event] for as long as [scope] runs; [eventAction] gives the params sent with
 * the page's events.
 */
fun ET2Scope.launchPage(event: PageEventAsset, eventAction: () -> EventParams?, scope: CoroutineScope): TrackingContext =
    client.trackPage(event, eventParams = eventAction, scope = scope)
