package com.peltador.android.performancetrackerclient.monitor

import android.content.SharedPreferences
import unnamed.PerformanceReporter

/**
 * Reads the system memory through [memoryStats], a fresh snapshot at each read, and gives it as
 * attributes: total and available memory in megabytes, and whether the system counts it as low.
 */
class MemoryUsageMonitor(
    private val preferences: SharedPreferences,
    private val performanceReporter: PerformanceReporter,
    private val memoryStats: () -> MemoryStats,
) : AppEventProvider {

    interface MemoryStats {
        fun getTotalMem(): Long

        fun isLowMemory(): Boolean

        fun getAvailMem(): Long
    }

    override fun getAttributes(): Map<String, Any> {
        val stats = memoryStats()
        return mapOf(
            "totalMemory" to bytesToUnits(stats.getTotalMem()),
            "availableMemory" to bytesToUnits(stats.getAvailMem()),
            "lowMemory" to stats.isLowMemory(),
        )
    }
}
