package unnamed

/**
 * A binding of the app's graph: the activity component builds a new one on every call over the app's
 * EventSender. No code reads a member of it.
 */
class AnalyticsHelper(private val eventSender: EventSender)
