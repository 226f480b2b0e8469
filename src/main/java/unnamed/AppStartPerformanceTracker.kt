package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A binding of the app graph; no code uses a member of it beyond its constructor.
 */
class AppStartPerformanceTracker(
    private val traceSink: PerformanceTraceSink,
    private val appStartTracker: AppStartTracker,
    private val scope: CoroutineScope,
)
