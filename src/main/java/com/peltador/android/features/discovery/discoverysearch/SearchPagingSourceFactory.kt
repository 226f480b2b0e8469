package com.peltador.android.features.discovery.discoverysearch

import androidx.paging.PagingSource
import com.peltador.android.api.search.SearchResult

/** Makes the paging source of the search results for one query; a new source for each search. */
fun interface SearchPagingSourceFactory {
    fun lookup(query: String): PagingSource<Int, SearchResult>
}
