package unnamed

/**
 * A binding the app graph builds over ProcessRestartTracker. No code reads a member of
 * it.
 */
class RestartAwarePushFilter(
    @Suppress("unused") private val processRestartTracker: ProcessRestartTracker,
)
