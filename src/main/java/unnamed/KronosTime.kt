package unnamed

/**
 * @property posixTimeMs time expressed as milliseconds since the epoch: midnight 1 January 1970 UTC.
 */
data class KronosTime(val posixTimeMs: Long, val timeSinceLastNtpSyncMs: Long?)
