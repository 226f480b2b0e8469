/*
 * Builds and serves the shows tab feed. A cached parallel store wraps fetchFeed, which requests
 * the composition, the show list and the overrides at the same time, then fills in each show's
 * latest episode with at most six requests running at once. showsFeed reads the cached "shows_tab"
 * entry, hands it to the store's load, and maps every emitted state so that errors fall back to a
 * generic feed cached under "shows_tab_generic". That fallback only has data after
 * prefetchGenericComposition has succeeded once. Override and episode failures of type
 * ShowsDataError shrink to empty results instead of failing the feed.
 */
package com.peltador.android.shows.data.repository

import android.content.SharedPreferences
import com.peltador.android.coroutinesutils.CachedParallelStore
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.shows.data.remote.SonicEpisodesDataSource
import com.peltador.android.shows.data.remote.SonicOverridesDataSource
import com.peltador.android.shows.data.remote.SonicShowsDataSource
import com.peltador.android.shows.domain.error.ShowsDataError
import com.peltador.android.shows.domain.model.AlgoComposition
import com.peltador.android.shows.domain.model.ShowItem
import com.peltador.android.shows.domain.model.ShowsFeed
import com.peltador.android.shows.domain.model.ShowsTabOverride
import com.peltador.android.shows.domain.model.ShowsZone
import java.io.File
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import unnamed.DatadogTraceSpan
import unnamed.Logger
import unnamed.ShowsFeedRepository
import unnamed.ShowsRepository
import unnamed.distinctByPlaylistId
import unnamed.toAlgoComposition
import unnamed.toEpisodes
import unnamed.toGenericAlgoComposition
import unnamed.toOverrideMap

class ShowsFeedRepositoryImpl(
    private val repository: ShowsRepository,
    private val showsDataSource: SonicShowsDataSource,
    private val episodesDataSource: SonicEpisodesDataSource,
    private val overridesDataSource: SonicOverridesDataSource,
    preferences: SharedPreferences,
    parentFile: File,
    private val dispatcher: CoroutineDispatcher,
    private val tracer: DatadogTraceSpan.Factory,
) : ShowsFeedRepository {

    /**
     * The fetch lambda ignores the key it receives, so whatever key load supplies, the store
     * always fetches the full shows_tab feed.
     */
    private val feedStore = CachedParallelStore<String, ShowsFeed>(
        preferences,
        { System.currentTimeMillis() },
        parentFile,
        "shows_feed",
        ShowsFeed.serializer(),
        { _ -> fetchFeed() },
    )

    /**
     * flowOn moves both the cache read and the store load onto the injected dispatcher, whichever
     * thread collects the flow.
     */
    override fun showsFeed(forceRefresh: Boolean): Flow<FetchState<ShowsFeed>> =
        flow {
            // The cached feed is read before load starts so it can be passed in as the starting
            // value. It is null when nothing has been cached yet.
            val cached = feedStore.readCached("shows_tab", ShowsFeed.serializer())?.second
            // Every state the store emits passes through withCachedFallback, so error states can
            // be swapped for the generic feed.
            emitAll(
                feedStore.load(
                    ParallelDownloadStrategy.fromForceRefresh(forceRefresh),
                    { "shows_tab" },
                    cached,
                    tracer.create(operation = "ShowsDataStore", spanName = "FetchShowsFeed"),
                ).map { it.withCachedFallback() },
            )
        }.flowOn(dispatcher)

    override suspend fun prefetchGenericComposition() {
        withContext(dispatcher) {
            // A failure is only logged and never reaches the caller. The stored generic feed is
            // then left as it was, and it is overwritten only when a fetch succeeds.
            runCatching {
                val span = tracer.create(operation = "ShowsDataStore", spanName = "PrefetchGenericComposition")
                span.start(false)
                try {
                    fetchGenericFeed()
                } catch (e: CancellationException) {
                    // Cancellation is rethrown without being recorded on the span. The finally
                    // block still ends the span.
                    throw e
                } catch (e: Exception) {
                    span.error(e)
                    throw e
                } finally {
                    span.end()
                }
            }.onSuccess { feed ->
                feedStore.writeCached(
                    "shows_tab_generic",
                    feed,
                    ShowsFeed.serializer(),
                )
            }.onFailure { error ->
                Logger.logInfoWithArgs(error, "Generic shows composition prefetch failed")
            }
        }
    }

    /**
     * The three requests start together inside one scope. If the composition or show list request
     * throws, the scope cancels its siblings and the error reaches the store.
     */
    private suspend fun fetchFeed(): ShowsFeed =
        coroutineScope {
            val composition = async { repository.fetchComposition("shows_tab") }
            val discovery = async { showsDataSource.fetchShows() }
            val overrides = async { fetchSonicOverrides() }

            val catalog = composition.await().toAlgoComposition(
                zoneSlug = "shows_tab",
                allowedSurfaceIds = ShowsZone.algoSurfaceFilters,
            ).also { logVideoAvailability(it) }
            // Duplicate playlists are removed before hydration, so each remaining show gets
            // exactly one episode request. The same hydrated list then fills both discovery and
            // channels.
            val hydrated = withLatestEpisodes(discovery.await().distinctByPlaylistId())
            ShowsFeed(
                composition = catalog,
                discovery = hydrated,
                channels = hydrated,
                overrides = overrides.await(),
            )
        }

    /**
     * Same as [fetchFeed], but the composition comes from [ShowsRepository.fetchGenericComposition].
     * Episode loading + sonic overrides remain identical so the only
     * variable is the composition source.
     */
    private suspend fun fetchGenericFeed(): ShowsFeed = coroutineScope {
        val composition = async { repository.fetchGenericComposition("shows_tab") }
        val discovery = async { showsDataSource.fetchShows() }
        val overrides = async { fetchSonicOverrides() }

        // It uses the same zone slug and surface filter as fetchFeed, so both feeds keep the same
        // set of surfaces.
        val catalog = composition.await().toGenericAlgoComposition(
            zoneSlug = "shows_tab",
            allowedSurfaceIds = ShowsZone.algoSurfaceFilters,
        ).also { logVideoAvailability(it) }
        val hydrated = withLatestEpisodes(discovery.await().distinctByPlaylistId())
        ShowsFeed(
            composition = catalog,
            discovery = hydrated,
            channels = hydrated,
            overrides = overrides.await(),
        )
    }

    /**
     * Only ShowsDataError becomes an empty map. Any other exception propagates and fails the whole
     * feed fetch.
     */
    private suspend fun fetchSonicOverrides(): Map<String, ShowsTabOverride> =
        try {
            val span = tracer.create(operation = "ShowsDataStore", spanName = "FetchSonicOverrides")
            span.start(false)
            try {
                overridesDataSource.fetchOverrides().toOverrideMap().also { overrides ->
                    Logger.logDebug(
                        "ShowsOverrides sonic overrides fetched: ${overrides.size} sample=${overrides.keys.take(3)}",
                    )
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                span.error(e)
                throw e
            } finally {
                span.end()
            }
        } catch (error: ShowsDataError) {
            Logger.logInfoWithArgs(
                error,
                "ShowsOverrides sonic overrides fetch failed; rendering default episode content",
            )
            emptyMap()
        }

    /**
     * Empty passes through unchanged, and Success and LoadingInBackground are rebuilt with the
     * same data. The error cases try the generic cached feed first and keep their original data
     * when none is stored.
     */
    private fun FetchState<ShowsFeed>.withCachedFallback(): FetchState<ShowsFeed> =
        when (this) {
            is FetchState.Empty -> this
            is FetchState.Success -> FetchState.Success(data)
            is FetchState.LoadingInBackground -> FetchState.LoadingInBackground(data)
            is FetchState.FetchingError -> cachedFallback(message, error)
                ?: FetchState.FetchingError(data, message, error)
            is FetchState.Error -> cachedFallback(error.message ?: error.toString(), error) ?: this
        }

    /**
     * Returns null when no generic feed is cached, which tells the caller to keep the original
     * state.
     */
    private fun cachedFallback(message: String, error: Throwable?): FetchState<ShowsFeed>? =
        feedStore.readCached("shows_tab_generic", ShowsFeed.serializer())?.second?.let {
            FetchState.FetchingError(it, message, error)
        }

    private fun logVideoAvailability(composition: AlgoComposition) {
        // Items without content are left out of the count. With 10 items, 2 of them lacking
        // content and 3 having video, the log reads 3/8.
        val items = composition.surfaces.flatMap { it.items }.mapNotNull { it.content }
        val withVideo = items.count { it.hasVideo }
        Logger.logDebug(
            "ShowsTeaserVideo hasVideo=true for $withVideo/${items.size} composition items",
        )
    }

    private suspend fun withLatestEpisodes(items: List<ShowItem>): List<ShowItem> {
        // A new semaphore is made on every call, so the limit of six applies within one hydration.
        // For 20 shows, at most 6 episode requests are in flight at once. awaitAll returns the
        // results in input order.
        val semaphore = Semaphore(permits = 6)
        return coroutineScope {
            items.map { item ->
                async { loadLatestEpisode(semaphore, item) }
            }.awaitAll()
        }
    }

    private suspend fun loadLatestEpisode(semaphore: Semaphore, item: ShowItem): ShowItem {
        // The permit is held for the whole traced request, so spans time only requests that are
        // actually running.
        val episodes = semaphore.withPermit {
            try {
                val span = tracer.create(operation = "ShowsDataStore", spanName = "FetchLatestEpisode")
                span.start(false)
                try {
                    episodesDataSource.fetchLatestEpisode(item.uri).toEpisodes()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    span.error(e)
                    throw e
                } finally {
                    span.end()
                }
            } catch (error: ShowsDataError) {
                // A failed episode request leaves the show in the feed with no episodes instead of
                // failing the batch.
                Logger.logInfoWithArgs(error, "Latest episode fetch failed for ${item.uri}")
                emptyList()
            }
        }
        // The first episode in the list counts as the latest. An empty list gives a null
        // latestEpisode.
        return item.copy(latestEpisode = episodes.firstOrNull(), episodes = episodes)
    }

    private companion object
}
