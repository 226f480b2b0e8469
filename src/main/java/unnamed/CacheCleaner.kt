package unnamed

/** Clears the cached values of saved assets: all of them, or those of one user. */
interface CacheCleaner {
    fun clearAll()

    fun clearForUser(userId: String)
}
