package com.peltador.android.features.home.data

import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.assetretriever.AssetRetriever
import java.time.Instant
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AssetRetrieverInput
import unnamed.CacheOptions
import unnamed.ClockSource
import unnamed.FetchParams
import unnamed.HomeResponseMapper
import unnamed.Logger
import unnamed.OneWebViewAsset
import unnamed.Span

/**
 * The one-web-view home from the network: the page's HTML is the hybrid body of the home program
 * (a programming node, whose hybrid properties hold the page), which the home query brings with the
 * assets the program lists; those are stored beside it so the stories it links open without the network.
 *
 * [responseMapper] is the graph's feed mapper, which [homeDataFetcher] already applies to the query.
 */
class HomeRepository(
    private val homeDataFetcher: HomeDataFetcher,
    responseMapper: HomeResponseMapper,
    private val clock: ClockSource,
    private val assetRetriever: AssetRetriever,
    private val ioDispatcher: CoroutineDispatcher,
    private val tracer: Span,
    private val applicationScope: CoroutineScope,
) {

    /**
     * The home page's HTML. The program's assets are stored in the application scope, so leaving
     * the screen does not stop them; a failure there is logged and does not fail the page.
     */
    suspend fun fetch(params: FetchParams): String = withContext(ioDispatcher) {
        val serverData = homeDataFetcher.fetch(params.graphqlId)
        val now = clock.currentTimeMillis()
        applicationScope.launch(ioDispatcher) {
            try {
                fetchServerDataTraced(tracer.createChild("Assets"), serverData, now, params)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.log(e, "Unable to store the home assets")
            }
        }
        serverData.hybridBody ?: throw NyTimesApolloHttpException(400, "Resource not found")
    }

    /**
     * Stores each programmed asset, fetching those changed since their stored copy (all of them when
     * [forceRefresh]), then drops the home's assets that this run no longer programs.
     */
    internal suspend fun processAssets(assets: List<OneWebViewAsset>, now: Long, forceRefresh: Boolean) {
        val runTime = Instant.ofEpochMilli(now)
        val inputs = assets.map { asset ->
            AssetRetrieverInput(
                AssetRequest.AssetRequestBuilder(asset.uri),
                if (forceRefresh) runTime else asset.hybridLastModified?.let { maxOf(it, asset.lastModified) } ?: asset.lastModified,
            )
        }
        assetRetriever.fetchAssets(inputs, CacheOptions(cacheSource = CACHE_SOURCE, timestamp = runTime))
        assetRetriever.deleteStaleAssets(CACHE_SOURCE, runTime)
    }

    private companion object {
        const val CACHE_SOURCE = "Home"
    }
}
