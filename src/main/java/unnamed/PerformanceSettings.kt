package unnamed

/**
 * A binding of the app graph (case 267's performance settings, with the same primary-environment flag as the Datadog logger); no code uses a member of it beyond its constructor.
 */
class PerformanceSettings(
    @Suppress("unused") private val application: android.app.Application,
    @Suppress("unused") private val traceSink: PerformanceTraceSink,
    @Suppress("unused") private val isPrimaryEnvironment: Boolean,
)
