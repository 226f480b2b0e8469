package unnamed

/**
 * A binding the app graph builds over EventReporter. No code in the tree reads a member of it, and
 * none shows what more it holds.
 */
class AppEventLogger(
    @Suppress("unused") private val eventReporter: EventReporter,
)
