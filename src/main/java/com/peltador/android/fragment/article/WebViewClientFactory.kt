package com.peltador.android.fragment.article

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.peltador.android.deeplink.types.handoff.HandoffManager
import com.peltador.android.deeplink.types.handoff.HandoffSource
import com.peltador.android.readerhybrid.HybridWebView
import com.peltador.android.utils.DeepLinkUtils
import com.peltador.android.widget.CustomWebViewClient
import com.peltador.navigation.deeplink.NytUrl
import dagger.hilt.android.internal.managers.FragmentComponentManager
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.Logger

/**
 * Makes the WebViewClient of an article page: internal links open in the app through the deep
 * link handler or, in a hybrid page, the page's hybrid link handler (an image or slideshow full
 * screen, another article on its screen), the rest as the page asks.
 */
class WebViewClientFactory @Inject constructor() {
    fun createClient(context: Context, deepLinkUtils: DeepLinkUtils): WebViewClient =
        createClient(context, deepLinkUtils, null)

    /**
     * As [createClient], a sister app's link (cooking, the Athletic) opening in that app when it is
     * installed.
     */
    fun createClient(context: Context, deepLinkUtils: DeepLinkUtils, appLauncher: HandoffManager?): WebViewClient =
        object : CustomWebViewClient(context, deepLinkUtils) {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                appLauncher != null && handOff(view, url, appLauncher) || super.shouldOverrideUrlLoading(view, url)

            override fun handleInternalUrl(view: WebView, url: String): Boolean {
                val linkHandler = (view as? HybridWebView)?.hybridLinkHandler ?: return false
                val activity = FragmentComponentManager.findActivity(view.context) as? FragmentActivity ?: return false
                activity.lifecycleScope.launch {
                    try {
                        linkHandler.handleUrlLoading(activity, url, "")
                    } catch (e: Exception) {
                        if (e !is CancellationException) Logger.error(e, "Error in HybridLinkHandlerImpl")
                    }
                }
                return true
            }
        }

    // As the hybrid link handler: only the site's links, unless the link turns the handoff off.
    private fun handOff(view: WebView, url: String, appLauncher: HandoffManager): Boolean =
        NytUrl.isNytUrl(url) && !NytUrl.hasParam(url, "ta_handoff", "false") &&
            appLauncher.handleHandoff(view.context, HandoffSource.LINK, NytUrl.toHandoffUrl(url))
}
