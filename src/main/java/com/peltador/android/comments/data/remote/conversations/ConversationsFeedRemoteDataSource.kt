package com.peltador.android.comments.data.remote.conversations

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.peltador.android.comments.data.graphql.ConversationsFeedFetcher
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * @param queryKey The key the feed is fetched and cached by.
 */
public class ConversationsFeedRemoteDataSource(
    private val ioDispatcher: CoroutineDispatcher,
    private val feedFetcher: ConversationsFeedFetcher,
    private val queryKey: String,
    private val updateTrigger: () -> CompletableDeferred<Unit>,
    private val loading: (Boolean) -> Unit,
    private val firstPageCache: (String) -> ConversationsFeedPageResult?,
) : PagingSource<String, ThreadFeedEdge>() {

    /**
     * Returning null makes a refresh start again from the first page, which is served by
     * firstPageCache.
     */
    override fun getRefreshKey(state: PagingState<String, ThreadFeedEdge>): String? = null
    override suspend fun load(params: LoadParams<String>): LoadResult<String, ThreadFeedEdge> =
        withContext(ioDispatcher) {
            val cursor = params.key
            if (cursor != null) {
                // When loading a later page, wait for the update trigger first.
                updateTrigger().await()
            }

            // Only the first page (null key) can come from the cache; without a cached first page,
            // and for later pages, the fetcher serves the page.
            val cachedPage = if (params.key == null) {
                firstPageCache(queryKey)
            } else {
                null
            }

            val pageResult = if (cachedPage != null) {
                Result.success(cachedPage)
            } else {
                loading(true)
                feedFetcher.getFeed(
                    queryKey,
                    params.loadSize,
                    params.key,
                )
            }

            // Both outcomes call loading(false), so a failed fetch does not leave the loading
            // state on.
            pageResult.fold(
                onSuccess = { page ->
                    loading(false)
                    // If the comment count is less that the pager requested amount, or it repeats
                    //  the cursor, then we are on the last page.
                    val nextCursor = page.nextPageCursor?.takeIf {
                        // A repeated cursor ends paging instead of reloading the same page.
                        // Example: loadSize 20 and 15 comments returned gives a null nextKey, so
                        // paging stops.
                        cursor != it &&
                            page.comments.size >= params.loadSize
                    }

                    LoadResult.Page(
                        data = page.comments,
                        prevKey = cursor,
                        nextKey = nextCursor,
                    )
                },
                onFailure = { e ->
                    loading(false)
                    LoadResult.Error(e)
                },
            )
        }
}
