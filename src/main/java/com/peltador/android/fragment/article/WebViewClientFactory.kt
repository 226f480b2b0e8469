package com.peltador.android.fragment.article

import android.content.Context
import android.webkit.WebViewClient
import com.peltador.android.utils.DeepLinkUtils
import com.peltador.android.widget.CustomWebViewClient
import javax.inject.Inject

/**
 * Makes the WebViewClient of an article page: internal links open in the app through the deep
 * link handler, the rest as the page asks.
 */
class WebViewClientFactory @Inject constructor() {
    fun createClient(context: Context, deepLinkUtils: DeepLinkUtils): WebViewClient =
        CustomWebViewClient(context, deepLinkUtils)
}
