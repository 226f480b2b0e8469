/*
 * Fetches a path from the CMS base URL, wrapped in a Single that fails unless the response is
 * successful JSON. The request is held in a mutable variable that the deferred fetch reads on each
 * subscription. On the first validation failure, the retry predicate asks timeSkewAdjuster about
 * the server's clock and rebuilds the request. The Single is then retried at most once.
 */
package com.peltador.android.api.samizdat

import com.peltador.android.api.samizdat.ex.SamizdatResponseException
import com.peltador.apisign.ServerTimeInfo
import io.reactivex.Single
import io.reactivex.functions.BiPredicate
import io.reactivex.functions.Function
import okio.h
import retrofit2.Response
import unnamed.SamizdatConfig
import unnamed.SamizdatConfigProvider

class SamizdatCMSClient(
    cmsApi: SamizdatApi,
    samizdatConfigProvider: SamizdatConfigProvider
) : AbstractSamizdatClient(cmsApi, samizdatConfigProvider) {
    override fun configuration(): SamizdatConfig = samizdatConfigProvider.cms()

    fun fetchSourceResponse(path: String): Single<Response<h>> {
        // Must be a var: the retry predicate replaces it, and the deferred fetch below reads
        // whichever request is current.
        var request = makeRequest(path)

        // defer makes each resubscription from retry call fetch with the latest request rather
        // than reusing the first.
        return Single.defer { fetch(request) }
            .map(ResponseValidator(path))
            .retry(BiPredicate { attempt, t ->
                // retry once if the server time reveals a clock skew that can be adjusted
                if (t is SamizdatResponseException && attempt == 1) {
                    val serverTimeInfo = ServerTimeInfo(t.response().code(), t.response().headers())
                    // The Boolean from adjust decides whether to retry, and the request is rebuilt
                    // after it in either case.
                    timeSkewAdjuster.adjust(
                        request.timestampSkew,
                        request.timestamp,
                        serverTimeInfo.serverTime(),
                        serverTimeInfo.offset()
                    ).also { request = makeRequest(path) }
                } else {
                    false
                }
            })
    }

    /**
     * The base URL and path are joined with no separator, so a base ending in "/" plus
     * "latestfeed.json" gives ".../latestfeed.json".
     */
    override fun makeRequest(path: String) =
        makeSignedRequest(String.format("%s%s", configuration().baseUrl, path))

    private class ResponseValidator(
        private val path: String
    ) : Function<Response<h>, Response<h>> {
        override fun apply(rs: Response<h>): Response<h> {
            rs.validate()
            return rs
        }

        private fun Response<h>.validate() {
            // Both conditions must hold: a 200 with "application/json" passes, while a 200 with
            // "text/html", a missing body or a non-2xx code throws.
            val isJson = isSuccessful && JSON_TYPE == raw().body()?.contentType()?.subtype()
            if (!isJson) {
                throw SamizdatResponseException(path, this)
            }
        }
    }

    companion object {
        private const val JSON_TYPE = "json"

        @JvmField
        val LATEST_FEED_PATH = "latestfeed.json"
    }
}
