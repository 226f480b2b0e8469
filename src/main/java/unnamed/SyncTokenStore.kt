package unnamed

/**
 * Keeps the reading list's published-item count from the first page of the last download (null
 * when the server sent none).
 */
interface SyncTokenStore {
    fun store(publishedCount: Int?)
}
