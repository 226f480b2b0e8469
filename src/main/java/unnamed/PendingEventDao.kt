package unnamed

/**
 * The push-analytics outbox (table pending_events). Loads come oldest first.
 */
interface PendingEventDao {
    /** Stores [event] and returns its new row id. */
    fun insert(event: RawEvent): Long

    suspend fun loadPendingEvents(limit: Int): List<RawEvent>

    suspend fun deleteByIds(ids: List<Long>)

    /** Deletes the rows stored before [timestamp]. */
    suspend fun deleteOlderThan(timestamp: Long)
}
