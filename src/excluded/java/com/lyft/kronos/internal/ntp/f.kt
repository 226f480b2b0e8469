/*
 * Stores sync results in SyncResponseCache and rebuilds them on read. a() copies three values from
 * the response into separate cache fields. get() reads them back, adds the device clock, and
 * returns null while the ticks-at-sync field is zero.
 */
package com.lyft.kronos.internal.ntp

import unnamed.Clock
import unnamed.SyncResponseCache

internal class f(
    private val syncResponseCache: SyncResponseCache,
    private val deviceClock: Clock
) :
    e {
    override fun a(response: SntpClient.a) {
        // Whatever b() returns is stored as the current time, and get() reads it back as
        // syncUptimeMillis.
        syncResponseCache.setCurrentTime(response.b())
        syncResponseCache.setTicksAtSyncMillis(response.c())
        syncResponseCache.setTicksAtLastSyncMillis(response.d())
    }

    override fun clear() {
        syncResponseCache.clear()
    }

    override fun get(): SntpClient.a? {
        val syncUptimeMillis = syncResponseCache.currentTime
        val ticksAtSyncMillis = syncResponseCache.ticksAtSyncMillis
        val ticksAtLastSyncMillis = syncResponseCache.ticksAtLastSyncMillis
        // A zero value means no sync response has been cached yet
        return if (ticksAtSyncMillis == 0L) {
            null
        } else {
            // The constructor receives the values in the order they were written.
            SntpClient.a(
                syncUptimeMillis,
                ticksAtSyncMillis,
                ticksAtLastSyncMillis,
                deviceClock
            )
        }
    }
}
