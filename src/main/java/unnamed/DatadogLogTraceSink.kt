package unnamed

/**
 * A binding of the app graph (case 209's Datadog trace sink, over the Datadog module and the app's Datadog logger); no code uses a member of it beyond its constructor.
 */
class DatadogLogTraceSink(
    @Suppress("unused") private val module: com.peltador.android.performancetrackerclientphoenix.dimodules.DatadogModule,
    @Suppress("unused") private val logger: com.datadog.android.log.Logger,
) : DatadogTraceSink
