package unnamed

/**
 * A binding the app graph builds over EventReporter. No code reads a member of it.
 */
class AppEventLogger(
    @Suppress("unused") private val eventReporter: EventReporter,
)
