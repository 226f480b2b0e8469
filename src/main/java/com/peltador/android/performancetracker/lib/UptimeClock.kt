package com.peltador.android.performancetracker.lib

import android.os.SystemClock
import unnamed.TimestampProvider

/**
 * An implementation of [TimestampProvider] using the uptime millis of the system
 */
class UptimeClock : TimestampProvider {
    /**
     * Uptime pauses during deep sleep, so that time is excluded.
     */
    override fun getTimeMillis() = SystemClock.uptimeMillis()
}
