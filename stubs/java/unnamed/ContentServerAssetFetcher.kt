// Stand-in for the content back end's asset lookup, which can't be had here (the app's
// GraphQlAssetFetcher runs the AnyWork GraphQL query, whose generated classes are of an older Apollo
// generation the build lacks): the asset is asked for by its URI, URL or id from the local content
// stand-in (ContentServerSource, "content.baseUrl") at assets?id=<key>, and read as the CMS's asset
// JSON with the app's Moshi. An unknown asset or an unreachable server fails the fetch.
package unnamed

import com.peltador.android.api.cms.Asset
import com.peltador.android.io.network.raw.CachedNetworkSource
import com.peltador.android.section.AssetNotFoundException
import com.squareup.moshi.Moshi
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.net.URLEncoder

class ContentServerAssetFetcher(
    private val source: CachedNetworkSource,
    private val moshi: Moshi,
) : AssetFetcher {

    override fun fetch(data: Any): Single<Asset> = Single.fromCallable {
        val key = data as String
        source.fetch("assets?id=" + URLEncoder.encode(key, "UTF-8")).use { body ->
            moshi.adapter(Asset::class.java).fromJson(body) ?: throw AssetNotFoundException("no asset for $key")
        }
    }.subscribeOn(Schedulers.io())
}
