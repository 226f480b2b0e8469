/*
 * Serves conversation feeds as paged flows cached per key, plus one-shot fetches for promos and
 * for the list of published feeds. fetchPromoData can store a full first page, which the paging
 * source built in fetchFeed can take through its firstPageCache callback. All paging sources share
 * one loading flag and one pending update signal, which retry and triggerUpdate complete and
 * replace.
 */
package com.peltador.android.comments.data.repository

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.peltador.android.comments.data.graphql.ConversationsFeedFetcher
import com.peltador.android.comments.data.graphql.GetPublishedFeedsFetcher
import com.peltador.android.comments.data.remote.conversations.ConversationsFeedPageResult
import com.peltador.android.comments.data.remote.conversations.ConversationsFeedPagingSourceFactory
import com.peltador.android.comments.data.remote.conversations.PublishedFeed
import com.peltador.android.comments.data.remote.conversations.ThreadFeedEdge
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import java.util.concurrent.ConcurrentHashMap

const val CONVERSATIONS_PAGE_CONFIG_SIZE = 20

private const val PROMO_FEED_SIZE = 3

/**
 * Repository that loads conversation feeds as paged flows and caches them by key.
 */
class ConversationsFeedRepository(
    private val feedDataSource: ConversationsFeedPagingSourceFactory,
    private val publishedFeedsFetcher: GetPublishedFeedsFetcher,
    private val feedFetcher: ConversationsFeedFetcher,
) {
    /**
     * One Pager flow per feed key, kept for the repository's lifetime, so repeated requests for a
     * key get the same flow object.
     */
    private val pagingFlowCache =
        ConcurrentHashMap<String, Flow<PagingData<ThreadFeedEdge>>>()

    private val firstPageCache =
        ConcurrentHashMap<String, ConversationsFeedPageResult>()

    /**
     * Pending signal handed to paging sources through updateTrigger; it is replaced here before
     * each completion.
     */
    private var nextUpdate = CompletableDeferred<Unit>()
    internal val updateDeferred: CompletableDeferred<Unit>
        get() = nextUpdate

    /**
     * Shared by every feed key: it holds whatever the most recent paging source reported.
     */
    private val _isPageLoading = MutableStateFlow(false)
    val isPageLoading = _isPageLoading.asStateFlow()

    fun fetchFeed(key: String): Flow<PagingData<ThreadFeedEdge>> {
        return pagingFlowCache.getOrPut(key) {
            // initialLoadSize is set to the page size, so the first load is 20 items instead of
            // Paging's default of 60.
            Pager(
                config = PagingConfig(
                    pageSize = CONVERSATIONS_PAGE_CONFIG_SIZE,
                    initialLoadSize = CONVERSATIONS_PAGE_CONFIG_SIZE
                ),
                pagingSourceFactory = {
                    feedDataSource.create(
                        queryKey = key,
                        updateTrigger = { nextUpdate },
                        loading = { value ->
                            _isPageLoading.value = value
                        },
                        firstPageCache = { key ->
                            firstPageCache.remove(key)
                        },
                    )
                },
            ).flow
        }
    }

    /**
     * Fetches feed data for promos.
     *
     * When a full first page is loaded, this method updates the cache for the first page of the feed.
     */
    suspend fun fetchPromoData(
        key: String,
        loadSize: Int = PROMO_FEED_SIZE,
    ): Result<List<ThreadFeedEdge>> {
        return feedFetcher.getFeed(
            key = key,
            loadSize = loadSize,
            cursor = null,
        ).map { response ->
            if (loadSize == CONVERSATIONS_PAGE_CONFIG_SIZE) {
                firstPageCache[key] = response
            }
            response.comments
        }
    }

    suspend fun fetchPublishedFeeds(): Result<List<PublishedFeed>> = publishedFeedsFetcher.getPublishedFeeds()


    fun retry() {
        val signal = nextUpdate
        nextUpdate = CompletableDeferred()
        signal.complete(Unit)
    }

    /**
     * Completes the pending update signal, replacing it with a fresh one first.
     */
    fun triggerUpdate() {
        // The fresh signal is swapped in before the old one completes. A waiter that resumes and
        // reads updateTrigger again then gets a pending signal, not the completed one.
        val signal = nextUpdate

        nextUpdate = CompletableDeferred()

        signal.complete(Unit)
    }
}
