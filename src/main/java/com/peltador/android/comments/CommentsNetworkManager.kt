package com.peltador.android.comments

import io.reactivex.Single
import java.io.IOException
import javax.inject.Provider
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Runs the comment service's GET requests and hands back each response body as text. The client is
 * taken from its provider on each request.
 */
class CommentsNetworkManager(private val okHttpClient: Provider<OkHttpClient>) {

    fun getData(url: String): Single<String> = request(Request.Builder().url(url).build())

    /** Sends one extra header, such as the comment cookie. */
    fun getData(url: String, headerName: String, headerValue: String): Single<String> =
        request(Request.Builder().url(url).header(headerName, headerValue).build())

    private fun request(request: Request): Single<String> = Single.fromCallable {
        okHttpClient.get().newCall(request).execute().use { response ->
            if (!response.isSuccessful) {
                throw IOException("Comment request failed with HTTP ${response.code}: ${request.url}")
            }
            response.body?.string() ?: ""
        }
    }
}
