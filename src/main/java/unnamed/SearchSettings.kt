package unnamed

import type.SearchSort

/**
 * The settings a content search runs with: how many results a page holds, and the sort the reader
 * chose on the search screen (stored as "best" for relevance, else the lowercased tab label).
 */
class SearchSettings(private val timeStamps: TimeStampFormatter) {
    val pageSize: Int = PAGE_SIZE

    /** The sort of a stored choice; no choice, or one the server doesn't know, sorts by relevance. */
    fun sortOf(storedChoice: String?): SearchSort =
        storedChoice?.let { SearchSort.safeValueOf(it.uppercase()) }
            ?.takeIf { it != SearchSort.UNKNOWN__ }
            ?: SearchSort.BEST

    companion object {
        /** The preference the search screen stores the reader's sort choice under. */
        const val SORT_PREFERENCE = "DiscoverySearchOrderPref"
        private const val PAGE_SIZE = 20
    }
}
