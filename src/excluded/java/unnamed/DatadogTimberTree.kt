/*
 * Forwards each log call to a Datadog Logger. The tag, when present, is attached as a "timber.tag"
 * attribute. The secondary constructor builds a logger that only sends entries at or above the
 * given level remotely.
 */
package unnamed

import com.datadog.android.Datadog
import com.datadog.android.log.Logger

class DatadogTimberTree(
    private val logger: Logger
) : LogTrees.LogEntry() {

    init {
        logger.b("android:timber")
    }

    constructor(
        logLevel: Int,
        sdkCore: DatadogCore = Datadog.b()
    ) : this(Logger.Builder(sdkCore).setRemoteLogThreshold(logLevel).build())

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // A null tag sends an empty attribute map rather than a null-valued entry.
        val attributes = tag?.let { mapOf("timber.tag" to it) } ?: emptyMap()
        logger.log(priority, message, t, attributes)
    }

    companion object
}
