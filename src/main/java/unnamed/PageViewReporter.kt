package unnamed

/**
 * A binding the app graph builds over PageTrackerScope. No code reads a member of it.
 */
class PageViewReporter(
    @Suppress("unused") private val pageTrackerScope: PageTrackerScope,
)
