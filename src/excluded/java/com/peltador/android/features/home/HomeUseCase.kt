/*
 * Supplies home data as a flow of download states through a ParallelStore built from three
 * callbacks: a staleness check, a cache read and a server fetch. retrieveData hands the store the
 * strategy, a lambda that looks up ids for that strategy, and u unchanged.
 */
package com.peltador.android.features.home

import com.apollographql.apollo.exception.ApolloHttpException
import com.peltador.android.coroutinesutils.DownloadState
import com.peltador.android.coroutinesutils.ParallelDownloadStrategy
import com.peltador.android.coroutinesutils.ParallelStore
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import unnamed.HomeData

class HomeUseCase(
    private val homeRepository: HomeRepository,
    private val cacheManager: HomeCacheManager,
    private val ioDispatcher: CoroutineDispatcher,
    private val graphQLIdRetriever: GraphQLIdRetriever
) {
    private val parallelStore = ParallelStore<HomeData, String>(
        { cacheManager.isCacheStale() },
        { cacheManager.getCachedData() },
        ::fetchFromServer
    )

    private suspend fun fetchFromServer(oneWebViewGraphQLId: String): HomeData =
        withContext(ioDispatcher) {
            runCatching {
                val home = homeRepository.fetchHome(oneWebViewGraphQLId)
                // The timestamp returned by the cache write becomes the result's lastUpdate, so
                // the cache is written before HomeData is built.
                val lastUpdate = cacheManager.saveToCache(home)
                HomeData(home, lastUpdate)
            }.getOrElse {
                // 304 Not Modified: fall back to the cached data
                if (it is ApolloHttpException && it.code() == 304)
                    // An empty cache turns the 304 into an IllegalStateException, and any other
                    // failure is rethrown unchanged.
                    cacheManager.getCachedData()
                        ?: error("304 error with no data available in cache")
                else
                    throw it
            }
        }

    fun retrieveData(strategy: ParallelDownloadStrategy, u: HomeData?): Flow<DownloadState<HomeData>>
    = parallelStore.download(
        strategy,
        { graphQLIdRetriever.retrieveIds(strategy) },
        u
    )
}
