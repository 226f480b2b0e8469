// Stand-in for the content back end (the CMS the app fetches latestfeed.json and its other feed
// files from), which can't be had here: each path is fetched from the local content stand-in, whose
// address the "content.baseUrl" system property sets, over the app's OkHttp client.
package unnamed

import com.peltador.android.io.network.raw.CachedNetworkSource
import io.reactivex.Observable
import java.io.IOException
import okhttp3.CacheControl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okio.BufferedSource

class ContentServerSource @JvmOverloads constructor(
    private val client: OkHttpClient,
    private val baseUrl: String = System.getProperty("content.baseUrl") ?: "http://localhost:8094/",
) : CachedNetworkSource {

    override fun fetch(uri: String): BufferedSource = get(uri, null)

    override fun asyncFetch(uri: String): Observable<BufferedSource> = Observable.fromCallable { fetch(uri) }

    /** Only what OkHttp's cache holds for the path; a miss fails. */
    override fun cacheFetch(url: String): BufferedSource = get(url, CacheControl.FORCE_CACHE)

    private fun get(path: String, cacheControl: CacheControl?): BufferedSource {
        val url = baseUrl.toHttpUrl().resolve(path) ?: throw IOException("bad content path $path")
        val request = Request.Builder().url(url).apply { cacheControl?.let { cacheControl(it) } }.build()
        val response = client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("content server answered ${response.code} for $path")
        }
        return response.body!!.source()
    }
}
