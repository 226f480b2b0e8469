package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A binding of the app graph; the tree shows no member of it beyond its constructor.
 */
class AppStartPerformanceTracker(
    private val traceSink: PerformanceTraceSink,
    private val appStartTracker: AppStartTracker,
    private val scope: CoroutineScope,
)
