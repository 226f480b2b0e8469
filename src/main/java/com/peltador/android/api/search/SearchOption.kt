package com.peltador.android.api.search

/**
 * Data class, so two options with identical fields compare equal.
 */
data class SearchOption(
    val searchString: String,
    val pageParam: Int,
    val sortParam: SortValue
) {
    /** The searched text, page and sort under the names the search repository reads. */
    val query: String get() = searchString
    val page: Int get() = pageParam
    val sortValue: SortValue get() = sortParam

    enum class SortValue {
        OLDEST, NEWEST, RELEVANCE
    }
}
