package unnamed

import com.peltador.android.eventtracker.EventTracker

/**
 * The feedback report's session (the graph's feedbackSessionInfo()): the id of the event tracker's
 * current session, or "" before the app's first start has begun one.
 */
class EventTrackerSessionId : SessionIdProvider {
    override fun currentSessionId(): String = EventTracker.currentSession()?.id.orEmpty()
}
