package unnamed

/**
 * A binding of the app's graph: the activity component builds a new one on every call over the app's
 * EventSender. No code in the tree reads a member of it or shows what more it holds.
 */
class AnalyticsHelper(private val eventSender: EventSender)
