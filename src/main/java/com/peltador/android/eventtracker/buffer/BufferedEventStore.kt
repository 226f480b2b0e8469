package com.peltador.android.eventtracker.buffer

import com.peltador.android.eventtracker.buffer.db.EventDao
import unnamed.BufferedEvent
import unnamed.EventStore

/**
 * The ET2 buffer's [EventStore]: the tracked events kept in the buffered events table ([dao]),
 * those with [UploadStatus.PENDING] waiting for upload, oldest first.
 */
class BufferedEventStore(private val dao: EventDao) : EventStore {
    override suspend fun countPending(): Int = dao.countPending()

    override suspend fun deleteOldest(count: Int): Int = if (count <= 0) 0 else dao.deleteOldestPending(count)

    override suspend fun fetchBatch(limit: Int): List<BufferedEvent> = if (limit <= 0) emptyList() else dao.fetchPending(limit)

    override suspend fun deleteUploaded(events: List<BufferedEvent>): Int =
        if (events.isEmpty()) 0 else dao.deleteByIds(events.map { it.id })

    override suspend fun purge() {
        dao.deleteUploadedUnarchived()
    }
}
