package unnamed

/**
 * The stored record of articles shared to the user from other apps, one row per canonical article
 * address ([SharedWithYouRecord.urlBase]).
 */
interface SharedWithYouStore {
    suspend fun insertEntry(entry: SharedWithYouRecord)

    suspend fun getByUrlBase(urlBase: String): SharedWithYouRecord?

    suspend fun updateResolvedUri(urlBase: String, resolvedUri: String)

    /** Resolved shares first, each group newest first; at most [limit] records. */
    suspend fun getRecent(limit: Int): List<SharedWithYouRecord>

    suspend fun clearAll()
}
