/*
 * Streams home data by giving a ParallelStore three hooks: a skip check, a cache load and a server
 * fetch. Every state the stream emits is passed to analytics. The server fetch runs on the
 * injected dispatcher and saves fresh results through the cache manager unless the params bypass
 * the cache. On a 304 or 408 response it returns the cached entry instead.
 */
package com.peltador.android.features.home.domain

import com.apollographql.apollo.exception.ApolloHttpException
import com.peltador.android.coroutinesutils.FetchState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.coroutinesutils.ParallelStore
import com.peltador.android.features.home.data.HomeCacheManager
import com.peltador.android.features.home.data.HomeRepository
import com.peltador.android.features.home.data.NyTimesApolloHttpException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import unnamed.ClockSource
import unnamed.FetchParams
import unnamed.HomeCacheEntry as HomeData
import unnamed.ParamsSource
import unnamed.dispatch
import unnamed.Span
import java.time.Instant

class HomeUseCase(
    private val repository: HomeRepository,
    private val cacheManager: HomeCacheManager,
    private val dispatcher: CoroutineDispatcher,
    private val paramsSource: ParamsSource,
    private val clock: ClockSource,
    private val analytics: Span,
    private val retrievalTracker: Span
) {

    /**
     * The cache loader yields null whenever the params bypass the cache, so those requests never
     * read stored data.
     */
    private val parallelStore = ParallelStore(
        ::shouldSkipFetch,
        { params -> cacheManager.takeIf { !params.bypassesCache() }?.load() },
        { params -> fetchFromServer(params) }
    )

    /**
     * True when the params bypass the cache or the cache manager reports a cached entry.
     */
    private fun shouldSkipFetch(params: FetchParams): Boolean =
        params.bypassesCache() || cacheManager.isCached()

    private suspend fun fetchFromServer(
        params: FetchParams
    ) = withContext(dispatcher) {
        try {
            val goodData = repository.fetch(params)
            // Results fetched with a cache bypass are stamped with the clock's current time and
            // never stored; otherwise the second field is the value returned by save.
            if (params.bypassesCache()) HomeData(goodData, Instant.ofEpochMilli(clock.currentTimeMillis())) else HomeData(
                goodData,
                cacheManager.save(goodData)
            )
        } catch (e: ApolloHttpException) {
            // Not modified: serve the cached copy
            if (e.statusCode == 304 && !params.bypassesCache()) {
                // If the cache is empty, error throws an IllegalStateException; a 304 on a
                // bypassing request is rethrown unchanged.
                cacheManager.load() ?: error("304 error with no data available in cache")
            } else throw e
        } catch (e: NyTimesApolloHttpException) {
            // Request timeout: fall back to the cached copy
            if (e.code == 408 && !params.bypassesCache()) {
                cacheManager.load() ?: error("304 error with no data available in cache")
            } else throw e
        }
    }

    fun retrieveData(strategy: ParallelDownloadStrategy, homeData: HomeData?): Flow<FetchState<HomeData>> {
        // The span starts as soon as this is called, but states are dispatched only while the
        // returned flow is collected.
        analytics.start(false)
        return parallelStore.stream(strategy,
                { paramsSource.create() },
                homeData,
                retrievalTracker
            )
            .onEach { fetchState -> analytics.dispatch(fetchState) }
    }

}
