package unnamed

/**
 * The saved-assets cache of the reading list's last-modified value from its last complete
 * download, per user; null when none.
 */
interface LastUpdatedStore : CacheCleaner {
    fun get(): String?

    fun setLastUpdated(value: String?)
}
