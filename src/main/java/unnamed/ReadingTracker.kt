package unnamed

/**
 * A binding of the app graph. No code in the tree reads a member of it, and none shows what more
 * it holds.
 */
class ReadingTracker(
    private val pageTrackerScope: PageTrackerScope,
)
