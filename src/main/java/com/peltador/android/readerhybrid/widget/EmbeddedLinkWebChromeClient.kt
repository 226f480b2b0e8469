/*
 * Forwards video poster and custom view calls to the fullscreen video client and handles requests
 * to open a new window. If a link is under focus, it is routed elsewhere and false is returned, so
 * no window opens. Without a link, a child WebView is built, handed back through the request
 * message, and true is returned.
 */
package com.peltador.android.readerhybrid.widget

import android.graphics.Bitmap
import android.os.Message
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.android.utils.snackbar.SnackbarUtil
import com.peltador.navigation.deeplink.NytUrl
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import unnamed.FullscreenVideoClient
import unnamed.LabelSource
import com.peltador.android.utils.DeepLinkUtils as LinkRouter
import unnamed.Logger
import unnamed.HybridLinkHandler as PrivacyPrompter

/**
 * Handles requests to open a new window and delegates video posters and custom views to [webViewFactory].
 */
class EmbeddedLinkWebChromeClient(
    private val fragment: FragmentActivity,
    private val linkRouter: LinkRouter,
    private val snackbarUtil: SnackbarUtil,
    private val linkHandler: PrivacyPrompter,
    private val linkConfig: LabelSource,
    private val webViewFactory: FullscreenVideoClient,
) : WebChromeClient() {
    override fun getDefaultVideoPoster(): Bitmap? = webViewFactory.getDefaultVideoPoster()

    override fun onShowCustomView(
        view: View?,
        callback: CustomViewCallback?,
    ) {
        webViewFactory.onShowCustomView(view, callback)
    }

    override fun onHideCustomView() {
        webViewFactory.onHideCustomView()
    }

    override fun onCreateWindow(
        view: WebView,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message,
    ): Boolean {
        // The focused node's href is written into this message's data bundle under the url key.
        val href =
            view.handler.obtainMessage().apply {
                view.requestFocusNodeHref(this)
            }
        val url = href.data.getString("url")
        // A null url means no link is under focus, so control falls through to creating a window.
        if (url != null) {
            return when {
                NytUrl.isNytUrl(url) -> {
                    // Runs in the activity's lifecycle scope; cancellation is swallowed and other
                    // exceptions are logged, so they do not escape the coroutine.
                    fragment.lifecycleScope.launch {
                        try {
                            linkHandler.handleUrlLoading(fragment, url, linkConfig.label())
                        } catch (_: CancellationException) {
                            // Cancellation is not logged
                        } catch (e: Exception) {
                            Logger.logInfoWithArgs(e, "Error in HybridLinkHandlerImpl")
                        }
                    }
                    // Returning false without sending resultMsg tells the WebView that no window
                    // was opened.
                    false
                }

                NytUrl.isDeepLink(url) -> {
                    linkHandler.launch(fragment, NytUrl.Companion.fromString(url))
                    false
                }

                linkRouter.isNetworkConnected() -> {
                    // If external opening reports failure, the URL loads in the current WebView.
                    if (!linkRouter.openExternalUrl(fragment, url)) {
                        view.loadUrl(url)
                    }
                    false
                }

                else -> {
                    snackbarUtil.showNoNetworkMessage()
                    false
                }
            }
        }
        // No link under focus: hand a fresh WebView to the transport
        val newView = WebView(view.context)
        // Sharing the parent's WebViewClient gives the new window the same page handling.
        newView.webViewClient = view.webViewClient
        val transport = resultMsg.obj as WebView.WebViewTransport
        transport.webView = newView
        view.addView(newView)
        // Sent only after the transport holds the new view, so the engine receives it.
        resultMsg.sendToTarget()

        return true
    }
}
