package unnamed

/**
 * A binding the app graph builds over PageTrackerScope. No code in the tree reads a member of it,
 * and none shows what more it holds.
 */
class OnboardingEventTracker(
    @Suppress("unused") private val pageTrackerScope: PageTrackerScope,
)
