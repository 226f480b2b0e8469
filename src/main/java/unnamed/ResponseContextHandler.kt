package unnamed

import com.apollographql.apollo.network.http.HttpInfo

/**
 * Keeps the response headers of the last home fetch, by header name, for the page events that go
 * with it. A response without HTTP info leaves the last headers in place.
 */
class ResponseContextHandler {
    @Volatile
    var headers: FastlyHeaders? = null
        private set

    fun handle(httpInfo: HttpInfo?) {
        httpInfo ?: return
        headers = FastlyHeaders(httpInfo.headers.associate { it.name to it.value })
    }
}
