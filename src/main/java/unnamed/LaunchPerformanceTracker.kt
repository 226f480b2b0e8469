package unnamed

/**
 * A binding of the app graph (case 266's tracker of the launch's performance, sharing the trace sink, the app start tracker and the application scope with case 207); no code uses a member of it beyond its constructor.
 */
class LaunchPerformanceTracker(
    @Suppress("unused") private val appLaunchTrace: AppLaunchTrace,
    @Suppress("unused") private val traceSink: PerformanceTraceSink,
    @Suppress("unused") private val appStartTracker: AppStartTracker,
    @Suppress("unused") private val scope: kotlinx.coroutines.CoroutineScope,
    @Suppress("unused") private val pageTracker: PageTracker,
)
