/*
 * Wraps an optional AdVideoView as an AdView. It forwards mute, pause and resume to that view and
 * tracks whether the ad is a video. On construction it installs a WebViewClient on the view's web
 * view that watches each resource request. When a request has a video MIME type, the callback
 * switches the ad type state from its starting DisplayAd to VideoAd.
 */
package com.peltador.android.ads.models

import android.graphics.Bitmap
import android.webkit.MimeTypeMap
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import io.embrace.android.embracesdk.internal.instrumentation.bytecode.WebViewClientBytecodeEntrypoint

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AdViewImpl(
    override val view: AdVideoView?,
) : AdView {

    /**
     * Starts as DisplayAd and changes only when the client below reports a video request.
     */
    private val mutableAdType = MutableStateFlow(AdType.DisplayAd)
    private val adType: StateFlow<AdType> = mutableAdType

    init {
        view?.let {
            // Replaces any client already set on the web view; if no web view is found, no client
            // is installed and the type stays DisplayAd.
            AdViewUtils.getWebView(it)?.webViewClient = VideoDetectingWebViewClient { adType ->
                mutableAdType.value = adType
            }
        }
    }

    override fun setMuted(isMuted: Boolean) {
        if (view != null) AdViewUtils.setMuted(view, isMuted)
    }

    override fun pause() {
        view?.pause()
    }

    override fun resume() {
        view?.resume()
    }

    /**
     * Reports [AdType.VideoAd] as soon as the page requests a resource with a video MIME type.
     */
    class VideoDetectingWebViewClient(
        private val updateAdType: (AdType) -> Unit
    ) : WebViewClient() {
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // After the default handling, hands the page URL to the Embrace SDK's WebView
            // instrumentation.
            WebViewClientBytecodeEntrypoint.onPageStarted(url)
        }

        override fun shouldInterceptRequest(
            view: WebView?,
            request: WebResourceRequest?
        ): WebResourceResponse? {
            request?.url?.toString()?.run {
                val extension = MimeTypeMap.getFileExtensionFromUrl(this)
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                if (mimeType?.startsWith("video/") == true) {
                    updateAdType(AdType.VideoAd)
                }
            }
            // Always returns the default response, so requests are observed but never changed.
            return super.shouldInterceptRequest(view, request)
        }
    }
}
