package unnamed

/** Clears the cached content of saved assets: all of it, or that of one user. */
interface CacheCleaner {
    suspend fun clearAll()

    suspend fun clearUserCache(userId: String)
}
