/*
 * Turns a WebView's render-process callbacks into a Flow of WebViewResponsiveState. When the
 * renderer-client feature is supported, collecting installs a client that sends FROZEN or
 * RESPONSIVE into the flow. It emits RESPONSIVE first and, on close, sets the view's client to
 * null. Otherwise it emits UNKNOWN once and stays open until cancelled. Repeated equal states are
 * dropped, so collectors see only changes.
 */
package com.peltador.android.hybrid.util.webview

import android.webkit.WebView
import java.util.concurrent.CancellationException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.distinctUntilChanged
import androidx.webkit.WebViewFeature
import androidx.webkit.WebViewRenderProcess
import androidx.webkit.WebViewRenderProcessClient as RenderProcessCallback
import androidx.webkit.WebViewCompat

object WebViewRenderProcessClient {
    /**
     * Enum constants are singletons, so identity comparison gives the same answer as equality.
     */
    private fun isSameState(a: WebViewResponsiveState, b: WebViewResponsiveState): Boolean = a === b

    // Resets the render process client of the view when the feature is supported.
    private fun attachRenderProcessClient(view: WebView) = when {
        WebViewFeature.isFeatureSupported("WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE") -> WebViewCompat.setWebViewRenderProcessClient(view, null)
        else -> Unit
    }

    fun webViewResponsiveStateFlow(view: WebView): Flow<WebViewResponsiveState> =
        callbackFlow {
            when {
                WebViewFeature.isFeatureSupported("WEB_VIEW_RENDERER_CLIENT_BASIC_USAGE") -> {
                    val responsiveState = object : RenderProcessCallback() {
                        override fun onRenderProcessUnresponsive(webView: WebView, renderer: WebViewRenderProcess?) {
                            try {
                                // Blocks the callback thread until the state is buffered. A
                                // CancellationException here clears the view's client.
                                trySendBlocking(WebViewResponsiveState.FROZEN)
                            } catch (e: CancellationException) {
                                attachRenderProcessClient(view)
                            }
                        }

                        override fun onRenderProcessResponsive(webView: WebView, rndr: WebViewRenderProcess?) {
                            try {
                                trySendBlocking(WebViewResponsiveState.RESPONSIVE)
                            } catch (e: CancellationException) {
                                attachRenderProcessClient(view)
                            }
                        }
                    }
                    WebViewCompat.setWebViewRenderProcessClient(view, responsiveState)
                    // Gives collectors a starting state before any callback fires.
                    send(WebViewResponsiveState.RESPONSIVE)
                    // Removing the client on close stops callbacks from sending into a closed
                    // channel.
                    awaitClose { attachRenderProcessClient(view) }
                }
                else -> {
                    /*feature not supported, so only the "UNKNOWN" state is sent*/
                    send(WebViewResponsiveState.UNKNOWN)
                    // Keeps the callbackFlow open; callbackFlow fails if its block returns without
                    // awaitClose.
                    awaitClose()
                }
            }
        }
            .distinctUntilChanged(::isSameState)
            .cancellable()
}
