/*
 * Implements a feature named "web-replay": d(context) builds its writer with qep from sep() and
 * the logger taken from featureConfig.k(), and a() puts back a fresh zke() writer. The installed
 * flag follows whichever of the two ran last. The uploader and the fixed storage configuration are
 * handed back unchanged by e() and b().
 */
package unnamed

import android.content.Context
import com.datadog.android.api.InternalLogger
import java.util.concurrent.atomic.AtomicBoolean

internal class WebReplayFeature(
    private val featureConfig: n58,
    private val dataUploader: qhi,
) : cql {

    var featureWriter: mh5 = zke()

    override val name: String = FEATURE_NAME

    private val storageConfig: o58 = DEFAULT_CONFIG
    private val installed = AtomicBoolean(false)

    override fun a() {
        featureWriter = zke()
        installed.set(false)
    }

    override fun b(): o58 = storageConfig

    override fun d(context: Context) {
        // The context argument is not read; only featureConfig supplies input, so each call builds
        // a new writer with the same logger.
        featureWriter = createWriter(featureConfig.k())
        installed.set(true)
    }

    override fun e(): qhi = dataUploader

    private fun createWriter(logger: InternalLogger): mh5 {
        return qep(
            sep(),
            logger,
        )
    }

    companion object {
        internal const val FEATURE_NAME = "web-replay"

        // Default storage configuration with a 10 MiB limit for a single item and for a whole batch
        private val DEFAULT_CONFIG: o58 = o58.c(o58.e.a(), 10485760L, 0, 10485760L, 0L, 10, null)
    }
}
