/*
 * Wraps PendingEventDao as the push analytics outbox, turning TrackedEvent into stored rows with
 * encode and back with decode. Each insert passes the current wall-clock time to encode. Loads
 * return events oldest first and purge rows that fail to decode, and deletes skip the database
 * when given no ids.
 */
package com.peltador.android.internal.pushmessaging.analytics.internal.store

import unnamed.Logger
import unnamed.PendingEventDao
import unnamed.TrackedEvent
import unnamed.decode
import unnamed.encode

internal class PushEventStore(
    private val pendingEventDao: PendingEventDao,
) {
    fun insert(event: TrackedEvent): Long =
        pendingEventDao.insert(encode(event, System.currentTimeMillis()))

    suspend fun deleteEvents(ids: List<Long>) {
        if (ids.isNotEmpty()) {
            pendingEventDao.deleteByIds(ids)
        }
    }

    // Rows that can no longer be parsed are removed from the outbox.
    suspend fun loadPendingEvents(limit: Int = 100): List<TrackedEvent> {
        val events = mutableListOf<TrackedEvent>()
        val corruptedIds = mutableListOf<Long>()
        pendingEventDao.loadPendingEvents(limit).forEach { row ->
            val event = decode(row)
            if (event != null) {
                events += event
            } else {
                Logger.tag("PushAnalytics").d(
                    "dropping unparseable outbox row id=%d (eventType=%s)",
                    row.id,
                    row.eventType,
                )
                corruptedIds += row.id
            }
        }
        // Undecodable rows are removed in one call after the loop; with limit 100 and 3 bad rows,
        // 97 events come back, so a short list does not mean the outbox is empty.
        deleteEvents(corruptedIds)
        return events
    }

    suspend fun deleteOlderThan(timestamp: Long) {
        pendingEventDao.deleteOlderThan(timestamp)
    }

    companion object
}
