package unnamed

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient

/**
 * The app graph's [CacheEvictor]: drops the HTTP cache's responses of the named GraphQL operations
 * (the `operationName` of the request's URL) from the cache of the app's OkHttp client. A client
 * without a cache holds nothing to drop.
 */
class HttpCacheEvictor(private val client: OkHttpClient) : CacheEvictor {
    override fun evict(operationNames: Set<String>) {
        val cache = client.cache ?: return
        val urls = cache.urls()
        while (urls.hasNext()) {
            val operation = urls.next().toHttpUrlOrNull()?.queryParameter("operationName")
            if (operation != null && operation in operationNames) {
                urls.remove()
            }
        }
    }
}
