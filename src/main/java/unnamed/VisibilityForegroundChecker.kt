package unnamed

/**
 * Whether the app is in active use, for ProcessRestartTracker: active while one of its screens is
 * started, as [AppVisibilityTracker] follows the process lifecycle.
 */
class VisibilityForegroundChecker(
    private val appVisibilityTracker: AppVisibilityTracker,
) : AppLaunchState {
    override fun isActive(): Boolean = appVisibilityTracker.started.value
}
