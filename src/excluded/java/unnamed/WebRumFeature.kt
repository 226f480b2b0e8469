/*
 * Turns web RUM events into batch writes once it is initialized. Until initialize runs, and again
 * after reset, the writer is a no-op and enabled is false. initialize registers the feature with
 * its scope and switches to a BatchWriter that serializes JSON objects. updateContext keeps the
 * latest rum and tracing maps, and the rum map is also passed to the time provider. reset
 * unregisters the feature and clears all of this state, so initialize must run again before events
 * are written.
 */
package unnamed

import android.content.Context
import com.datadog.android.api.InternalLogger
import java.util.concurrent.atomic.AtomicBoolean

internal class WebRumFeature(
    private val featureScope: FeatureConfig,
    override val requestFactory: RequestFactory,
    val timeProvider: TimeProvider = SystemTimeProvider(
        time = featureScope.getTimeSource()
    )
) : DataUploader, Feature {

    internal var eventWriter: EventFilter2 = NoOpWriter()
    internal val enabled = AtomicBoolean(false)

    /**
     * Volatile so that a map replaced on one thread is seen by readers on other threads.
     */
    @Volatile
    internal var rumContext: Map<String, Any?> = emptyMap()

    @Volatile
    internal var tracingContext: Map<String, Any?> = emptyMap()

    override val storageConfiguration: FeatureStorageConfiguration = FeatureStorageConfiguration.default

    override fun reset() {
        featureScope.unregister(this)
        eventWriter = NoOpWriter()
        enabled.set(false)
        rumContext = emptyMap()
        tracingContext = emptyMap()
    }

    override fun updateContext(key: String, context: Map<String, Any?>) {
        // Keys other than rum and tracing are ignored, and the stored maps stay as they were.
        when (key) {
            "rum" -> {
                timeProvider.setContext(context)
                rumContext = context
            }
            "tracing" -> tracingContext = context
        }
    }

    override val name: String = "web-rum"

    override fun initialize(context: Context) {
        featureScope.register(this)
        eventWriter = createBatchWriter(featureScope.getInternalLogger())
        enabled.set(true)
    }

    private fun createBatchWriter(internalLogger: InternalLogger): EventFilter2 =
        BatchWriter(JsonObjectSerializer(), internalLogger)

    companion object
}
