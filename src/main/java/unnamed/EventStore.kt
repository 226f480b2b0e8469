package unnamed

/**
 * The stored events waiting for upload, oldest first.
 */
interface EventStore {
    /** How many stored events still wait for upload. */
    suspend fun countPending(): Int

    /** Deletes up to [count] of the oldest pending events; returns how many were deleted. */
    suspend fun deleteOldest(count: Int): Int

    /** The oldest pending events, at most [limit] of them. */
    suspend fun fetchBatch(limit: Int): List<BufferedEvent>

    /** Deletes [events] after their upload; returns how many were deleted. */
    suspend fun deleteUploaded(events: List<BufferedEvent>): Int

    /** Clean-up, run after a drain that uploaded events. */
    suspend fun purge()
}
