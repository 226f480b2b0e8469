/*
 * Holds a scenario value, a duration in nanoseconds and a forwarded flag.
 */
package unnamed

import com.datadog.android.rum.internal.startup.c

data class RumTTIDInfo(
    val scenario: c,
    val durationNs: Long,
    val wasForwarded: Boolean
)
