/*
 * Serves newsletter subscriptions as a flow of fetch states, each carrying the ordered list and
 * the time of its stored copy. A CachedParallelStore wraps the fetcher. load reads the store under
 * the registration id and attaches a timestamp through withCacheTime. It then passes every list
 * through OrderedItemsSource, so cached and fresh data come out in the same order. When the
 * feature toggle is off, nothing is read or fetched.
 */
package com.peltador.android.features.you.youtab.utility.newsletters

import android.content.SharedPreferences
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.mapData
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.features.you.youtab.utility.models.NewsletterItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import unnamed.FeatureToggle
import unnamed.OrderedItemsSource
import kotlinx.serialization.builtins.ListSerializer
import unnamed.TimeProvider
import java.io.File
import java.time.Instant

class NewsletterRepository(
    prefs: SharedPreferences,
    clock: TimeProvider,
    private val fetcher: NewsletterFetcher,
    private val transformer: OrderedItemsSource,
    private val featureFlags: FeatureToggle,
    cacheDir: File
) {
    /**
     * The loader ignores the key it is given and runs the same query for every key.
     */
    private val store = CachedParallelStore<String, List<NewsletterItem>>(
        prefs,
        clock::getTimestamp,
        cacheDir,
        "subscribed-newsletters",
        ListSerializer(NewsletterItem.serializer()),
        { fetcher.fetchNewsletters() }
    )

    /**
     * strategy goes to the store unchanged. regiId is both the key handed to the store and the key
     * used to read the cached copy's time.
     */
    fun load(strategy: ParallelDownloadStrategy, regiId: String): Flow<FetchState<Pair<List<NewsletterItem>, Instant>>> {
        if (!featureFlags.isEnabled()) {
            // Emits a single Success with an empty list and Instant.EPOCH as its time, so callers
            // get a finished state.
            return flowOf(FetchState.Success(Pair(emptyList(), Instant.EPOCH)))
        }

        // Ordering runs after the timestamp is attached and replaces only the list. It keeps the
        // time and, for FetchingError, its message and error.
        return store.load(strategy, { regiId }, null).map { it.withCacheTime(regiId) }.map { state ->
            when (state) {
                is FetchState.Success -> FetchState.Success(
                    state.data.copy(
                        first = transformer.orderItems(
                            state.data.first
                        )
                    )
                )

                is FetchState.LoadingInBackground -> FetchState.LoadingInBackground(
                    state.data.copy(
                        first = transformer.orderItems(
                            state.data.first
                        )
                    )
                )

                is FetchState.FetchingError -> FetchState.FetchingError(
                    state.data.copy(
                        first = transformer.orderItems(
                            state.data.first
                        )
                    ),
                    state.message,
                    state.error
                )
                // States without data are passed through unchanged
                is FetchState.Empty -> state
                is FetchState.Error -> state
            }
        }
    }

    /**
     * The store emits its list alone; each state with data carries it here with the time of the
     * stored copy, or now when there is none yet.
     */
    private fun FetchState<List<NewsletterItem>>.withCacheTime(regiId: String): FetchState<Pair<List<NewsletterItem>, Instant>> =
        mapData { it to (store.readCached(regiId, ListSerializer(NewsletterItem.serializer()))?.first ?: Instant.now()) }
}
