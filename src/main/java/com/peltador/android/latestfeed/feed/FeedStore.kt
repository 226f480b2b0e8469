package com.peltador.android.latestfeed.feed

import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.coroutinesutils.CoroutineStore
import com.peltador.android.io.Id
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow

/**
 * The latest feed, read through a Store: [get] serves the kept feed (memory, then disk) and
 * fetches only when there is none, [fetchLatestFeed] always fetches. Every feed read or fetched
 * here is published to the [observe] streams.
 */
class FeedStore(
    private val store: CoroutineStore<LatestFeed, Id<LatestFeed>>,
) {
    private val latest = MutableStateFlow<LatestFeed?>(null)

    /** The kept feed, fetched when there is none yet. */
    suspend fun get(): LatestFeed = publish(store.get(LATEST_FEED_ID))

    /** The same as [get]. */
    suspend fun latestFeed(): LatestFeed = get()

    /** A freshly fetched feed. */
    suspend fun fetchLatestFeed(): LatestFeed = publish(store.fetch(LATEST_FEED_ID))

    /** Fetches when [forceFetch] is set, else serves the kept feed. */
    suspend fun getLatestFeed(forceFetch: Boolean): LatestFeed =
        if (forceFetch) fetchLatestFeed() else get()

    /** Loads the feed again (see [getLatestFeed]) so that observers see it. */
    suspend fun refresh(forceFetch: Boolean) {
        getLatestFeed(forceFetch)
    }

    /**
     * The current feed (loaded first when nothing was read yet), then each newer one. A failed
     * first load ends the stream with the error.
     */
    fun observe(): Flow<LatestFeed> = flow {
        if (latest.value == null) {
            get()
        }
        emitAll(latest.filterNotNull())
    }

    /** Loads the feed the sections list is built from (the kept one, fetched when there is none), so its observers see it. */
    suspend fun refreshSectionsList() = refresh(false)

    /** The same stream as [observe]. */
    fun latestFeedFlow(): Flow<LatestFeed> = observe()

    private fun publish(feed: LatestFeed): LatestFeed {
        latest.value = feed
        return feed
    }

    companion object {
        /** The one key the feed is kept under; the fetcher loads the same latest feed for any key. */
        @JvmField
        val LATEST_FEED_ID: Id<LatestFeed> = Id.of(LatestFeed::class.java, "latestfeed.json")
    }
}
