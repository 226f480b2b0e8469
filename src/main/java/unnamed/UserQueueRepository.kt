package unnamed

import kotlinx.coroutines.flow.Flow

/** The episodes the user queued: their URIs in queue order, and the next one to play. */
interface UserQueueRepository {
    fun queueIds(): Flow<List<String>>

    /** The URI at the head of the queue, or null when the queue is empty. */
    suspend fun peekNext(): String?
}
