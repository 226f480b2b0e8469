package unnamed

import com.peltador.android.performancetrackerclientphoenix.event.base.AppEvent

/**
 * A source of performance events that MetricsTracker polls: the event it has pending now (on each
 * tick in the foreground) and the one to send when the app resumes; null when it has none.
 * (Named apart from unnamed.EventSource, the event-gate source that got the same name.)
 */
interface MetricsEventSource {
    fun createEvent(): AppEvent?

    fun resumeEvent(): AppEvent?
}
