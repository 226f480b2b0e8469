package unnamed

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.gson.GsonBuilder
import com.peltador.android.api.search.GsonSearchResponseConverter
import com.peltador.android.api.search.SearchResult
import com.peltador.android.api.search.SearchResults
import com.peltador.android.api.search.SearchResultsDeserializer
import com.peltador.android.api.search.network.SearchApi
import kotlinx.coroutines.rx2.awaitFirst

/**
 * The search results of [query], a page at a time from the site search ([SearchApi]): pages are
 * numbered from 0, and a page without results is the last. A failed page is a load error the pager
 * shows, not an empty page.
 */
class SearchQuery(private val searchApi: SearchApi, private val query: String) : PagingSource<Int, SearchResult>() {

    private val converter = GsonSearchResponseConverter(GsonBuilder().registerTypeAdapter(SearchResults::class.java, SearchResultsDeserializer()).create())

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchResult> = try {
        val page = params.key ?: FIRST_PAGE
        val response = searchApi.search(query, page, null).awaitFirst()
        val results = converter.parseResults(response).searchResultsValue.orEmpty()
        LoadResult.Page(
            data = results,
            prevKey = if (page == FIRST_PAGE) null else page - 1,
            nextKey = if (results.isEmpty()) null else page + 1,
        )
    } catch (e: java.util.concurrent.CancellationException) {
        throw e
    } catch (e: Exception) {
        LoadResult.Error(e)
    }

    /** The page around the last position the reader saw. */
    override fun getRefreshKey(state: PagingState<Int, SearchResult>): Int? =
        state.anchorPosition?.let { anchor ->
            val page = state.closestPageToPosition(anchor)
            page?.prevKey?.plus(1) ?: page?.nextKey?.minus(1)
        }

    private companion object {
        const val FIRST_PAGE = 0
    }
}
