package unnamed

import com.peltador.android.api.cms.Asset
import com.peltador.android.assetretriever.AssetRequest
import com.peltador.android.external.store3.base.Fetcher
import com.peltador.android.external.store3.base.Parser
import com.peltador.android.external.store3.base.Persister
import com.peltador.android.external.store3.base.impl.RealStore
import kotlinx.coroutines.rx2.await

/**
 * The assets of the job-service prefetch: a store over the app's asset fetcher (by the request's URI, URL or id) that
 * keeps what it downloads through [persister].
 */
class AssetService(assetFetcher: AssetFetcher, persister: Persister<Asset, AssetRequest>) {
    private val store = RealStore(
        Fetcher<Asset, AssetRequest> { request ->
            assetFetcher.fetch(
                when (request) {
                    is AssetRequest.AssetRequestBuilder -> request.uri
                    is AssetRequest.UrlIdentifier -> request.url
                    is AssetRequest.IdIdentifier -> request.id.toString()
                }
            )
        },
        persister,
        Parser<Asset, Asset> { it },
    )

    /** The kept asset, else the downloaded one (then kept). */
    suspend fun fetchAsset(request: AssetRequest): Asset = store.get(request).await()

    /** The asset downloaded now, then kept. */
    suspend fun downloadAsset(request: AssetRequest): Asset = store.fetch(request).await()
}
