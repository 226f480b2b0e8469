package unnamed

/**
 * A binding the app graph builds over ProcessRestartTracker. No code in the tree reads a member of
 * it, and none shows what more it holds.
 */
class RestartAwarePushFilter(
    @Suppress("unused") private val processRestartTracker: ProcessRestartTracker,
)
