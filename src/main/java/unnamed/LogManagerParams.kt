package unnamed

import java.time.Clock

/**
 * Parameters for a log manager
 *
 * @param bufferSize number of records in a buffer
 * @param bufferWaitMinutes max number of minutes that records can reside in a buffer
 * @param maxSizeMB max size in megabytes the log file can get to
 * @param clock use clock
 */
public data class LogManagerParams(
    public val bufferSize: Int = 20,
    public val bufferWaitMinutes: Int = 5,
    public val maxSizeMB: Int = 2,
    public val clock: Clock = Clock.systemDefaultZone(),
)
