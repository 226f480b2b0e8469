package unnamed

/**
 * Which stored items the You tab lists leave out: an item without a URL cannot be opened.
 */
object ItemFilters {
    fun isBlocked(url: String): Boolean = url.isBlank()

    /** The form the You tab's loaders ask with; the same rule as [isBlocked]. */
    fun isExcluded(url: String): Boolean = isBlocked(url)
}
