package unnamed

/**
 * The Event Gate buffer's table: insert events (their new row ids back), read them oldest first
 * (parsed, or as stored text), delete rows by id, and keep only the newest rows.
 */
interface EventGateDao {
    /** Deletes all but the [keepCount] newest rows; gives how many were deleted. */
    suspend fun fetchAt(keepCount: Int): Int

    suspend fun fetchAll(events: List<EventGateBufferedEvent>): List<Long>

    suspend fun fetchFirst(): List<EventGateBufferedEvent>

    suspend fun fetchNext(): List<EventGateRow>

    /** Deletes the rows with these ids; gives how many were deleted. */
    suspend fun fetchFiltered(ids: List<Long>): Int
}
