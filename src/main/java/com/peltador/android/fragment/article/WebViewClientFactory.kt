package com.peltador.android.fragment.article

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.peltador.android.deeplink.types.handoff.HandoffManager
import com.peltador.android.deeplink.types.handoff.HandoffSource
import com.peltador.android.utils.DeepLinkUtils
import com.peltador.android.widget.CustomWebViewClient
import com.peltador.navigation.deeplink.NytUrl
import javax.inject.Inject

/**
 * Makes the WebViewClient of an article page: internal links open in the app through the deep
 * link handler, the rest as the page asks.
 */
class WebViewClientFactory @Inject constructor() {
    fun createClient(context: Context, deepLinkUtils: DeepLinkUtils): WebViewClient =
        CustomWebViewClient(context, deepLinkUtils)

    /**
     * As [createClient], a sister app's link (cooking, the Athletic) opening in that app when it is
     * installed.
     */
    fun createClient(context: Context, deepLinkUtils: DeepLinkUtils, appLauncher: HandoffManager?): WebViewClient {
        if (appLauncher == null) return createClient(context, deepLinkUtils)
        return object : CustomWebViewClient(context, deepLinkUtils) {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean =
                handOff(view, url, appLauncher) || super.shouldOverrideUrlLoading(view, url)
        }
    }

    // As the hybrid link handler: only the site's links, unless the link turns the handoff off.
    private fun handOff(view: WebView, url: String, appLauncher: HandoffManager): Boolean =
        NytUrl.isNytUrl(url) && !NytUrl.hasParam(url, "ta_handoff", "false") &&
            appLauncher.handleHandoff(view.context, HandoffSource.LINK, NytUrl.toHandoffUrl(url))
}
