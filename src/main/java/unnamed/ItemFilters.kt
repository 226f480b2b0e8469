package unnamed

/**
 * Which stored items the You tab lists leave out: an item without a URL cannot be opened.
 */
object ItemFilters {
    fun isBlocked(url: String): Boolean = url.isBlank()
}
