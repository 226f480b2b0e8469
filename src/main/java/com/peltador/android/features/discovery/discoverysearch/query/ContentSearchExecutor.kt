package com.peltador.android.features.discovery.discoverysearch.query

import android.content.SharedPreferences
import androidx.paging.PagingSource.LoadResult
import com.apollographql.apollo.ApolloClient
import com.peltador.android.apolloschema.awaitResponse
import java.util.concurrent.CancellationException
import unnamed.Logger
import unnamed.SearchRequestBuilder
import unnamed.SearchResult
import unnamed.SearchSettings

/**
 * Runs the content search a page at a time, in the sort the reader chose on the search screen; the
 * pages are keyed by the server's cursor.
 */
class ContentSearchExecutor(
    private val apolloClient: ApolloClient,
    private val requestBuilder: SearchRequestBuilder,
    private val settings: SearchSettings,
    private val preferences: SharedPreferences
) {
    /**
     * The page of [query] after the cursor [nextPage] (null: the first page). A page without an end
     * cursor or without results is the last; a failed request is a load error the pager shows,
     * never an empty page. Cancellation is rethrown.
     */
    suspend fun execute(query: String, nextPage: String?): LoadResult<String, SearchResult> = try {
        val sort = settings.sortOf(preferences.getString(SearchSettings.SORT_PREFERENCE, null))
        val request = requestBuilder.build(query, sort, settings.pageSize, nextPage)
        val hits = apolloClient.query(request).awaitResponse().dataAssertNoErrors.contentSearch?.hits
        val results = hits?.edges.orEmpty().mapNotNull { edge -> edge?.node?.let(requestBuilder::toResult) }
        LoadResult.Page(
            data = results,
            prevKey = null,
            nextKey = hits?.pageInfo?.endCursor?.takeIf { results.isNotEmpty() },
        )
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Logger.logInfoThrowable(e)
        LoadResult.Error(e)
    }
}
