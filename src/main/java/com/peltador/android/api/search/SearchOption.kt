package com.peltador.android.api.search

/**
 * Data class, so two options with identical fields compare equal.
 */
data class SearchOption(
    val searchString: String,
    val pageParam: Int,
    val sortParam: SortValue
) {
    enum class SortValue {
        OLDEST, NEWEST, RELEVANCE
    }
}
