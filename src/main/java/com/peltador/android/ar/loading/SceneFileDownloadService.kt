package com.peltador.android.ar.loading

import io.reactivex.Single
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * Fetches an AR scene's files (its nodes.json) over HTTP.
 */
class SceneFileDownloadService(private val client: OkHttpClient) {

    /** The body of the file at [url] as text; fails on a response that is not successful. */
    fun download(url: String): Single<String> = Single.fromCallable {
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw IOException("Scene file $url: HTTP ${response.code}")
            response.body?.string().orEmpty()
        }
    }
}
