package unnamed

/**
 * A binding the app graph builds over AppVisibilityTracker. No code in the tree reads a member of
 * it, and none shows what more it holds.
 */
class VisibilityForegroundChecker(
    @Suppress("unused") private val appVisibilityTracker: AppVisibilityTracker,
)
