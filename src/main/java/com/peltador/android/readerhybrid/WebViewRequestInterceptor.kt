/*
 * Routes WebView requests by exact URL match. Only the device data URL is answered locally, with a
 * generated config script. Any other URL, even one that differs only by query string, goes to the
 * web resource loader.
 */
package com.peltador.android.readerhybrid

import android.webkit.WebResourceResponse
import com.peltador.android.hybrid.HybridConfig
import java.io.ByteArrayInputStream
import java.util.UUID
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.runBlocking
import com.peltador.android.hybrid.HybridConfigInstaller
import com.peltador.android.resourcedownloader.WebResourceLoader

/**
 * Serves the hybrid config as a script for the device data URL and loads every other request
 * through the web resource loader.
 */
class WebViewRequestInterceptor(private val hybridConfigBuilder: HybridConfigBuilder,
                                private val hybridConfigInstaller: HybridConfigInstaller,
                                private val webResourceLoader: WebResourceLoader,
                                private val ioDispatcher: CoroutineDispatcher) {


    companion object {
        private const val DEVICE_DATA_URL = "https://int.news.example/android-device-data.js"
    }

    fun shouldInterceptRequest(url: String): WebResourceResponse {
        return if (url == DEVICE_DATA_URL) {
            // runBlocking holds the calling thread until the suspending build finishes on
            // ioDispatcher, because this method must return a response synchronously.
            val hybridConfig: HybridConfig = runBlocking(ioDispatcher) {
                // Each device data request builds with a new random UUID string.
                hybridConfigBuilder.build(UUID.randomUUID().toString(), null)
            }
            // The script is encoded as UTF-8 to match the charset declared in the response below.
            val data = hybridConfigInstaller.configScript(hybridConfig).toByteArray(charset = Charsets.UTF_8)
            val inputStream = ByteArrayInputStream(data)
            WebResourceResponse("application/javascript", "UTF-8", inputStream)
        } else {
            webResourceLoader.interceptRequest(url)
        }
    }

}
