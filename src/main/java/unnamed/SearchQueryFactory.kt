package unnamed

import androidx.paging.PagingSource
import com.peltador.android.api.search.SearchResult
import com.peltador.android.features.discovery.discoverysearch.SearchPagingSourceFactory

/** The graph's search factory: [create] makes the [SearchQuery] that pages one query's results. */
abstract class SearchQueryFactory : SearchPagingSourceFactory {
    abstract fun create(query: String): SearchQuery

    override fun lookup(query: String): PagingSource<Int, SearchResult> = create(query)
}
