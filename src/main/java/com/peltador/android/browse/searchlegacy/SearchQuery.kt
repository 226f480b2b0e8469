/*
 * Holds one search request as immutable, serializable data: query text, search index, an increment
 * flag and a sort value. Each with-method returns a copy with one field changed.
 */
package com.peltador.android.browse.searchlegacy

import com.peltador.android.api.search.SearchOption
import com.peltador.android.api.search.SearchOption.SortValue
import java.io.Serializable

data class SearchQuery(
    val query: String? = "",
    val searchIndex: Int = 0,
    val incrementOnComplete: Boolean = false,
    val sortValue: SortValue? = SearchOption.SortValue.RELEVANCE
) : Serializable {
    companion object {
        @JvmField
        val EMPTY = SearchQuery()
    }

    fun isIncrementOnComplete(): Boolean = incrementOnComplete

    fun withSearchIndex(index: Int): SearchQuery = copy(searchIndex = index)
    fun withIncrementOnComplete(state: Boolean): SearchQuery = copy(incrementOnComplete = state)
    fun withQuery(query: String): SearchQuery = copy(query = query)
    fun withSortValue(sortValue: SortValue): SearchQuery = copy(sortValue = sortValue)
}
