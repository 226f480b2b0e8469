/*
 * Holds the start time, end time, byte count and byte span of a single fetch, and prints the
 * duration and byte count as a log line. The end time, byte count and span can change, so a record
 * can be created when a fetch starts and filled in later.
 */
package com.peltador.android.videomedia3.performancetracker

import unnamed.formatBytes
import unnamed.formatDuration

sealed class FetchRecord(
    val startTime: Long,
    var endTime: Long,
    var bytesLoaded: Long,
    var span: LongRange
) {
    class NamedFetch(startTime: Long = 0, endTime: Long = 0, bytesLoaded: Long = 0, span: LongRange, val label: String) :
        FetchRecord(startTime, endTime, bytesLoaded, span) {
        override fun toString(): String {
            // The duration is endTime minus startTime. A record whose endTime is still the default
            // 0 prints a negative time.
            return "Fetch time: ${formatDuration(endTime - startTime)} bytes loaded: ${formatBytes(bytesLoaded)} $label"
        }
    }

    class CacheFetch(
        startTime: Long = 0,
        endTime: Long = 0,
        bytesLoaded: Long = 0,
        span: LongRange
    ) : FetchRecord(startTime, endTime, bytesLoaded, span) {
        override fun toString(): String {
            return "Cache fetch time: ${formatDuration(endTime - startTime)} bytes loaded: ${formatBytes(bytesLoaded)}"
        }
    }

}
