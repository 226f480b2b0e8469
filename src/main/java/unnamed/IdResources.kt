package unnamed

import com.peltador.android.R

/** The view ids of the web-view layouts (fragment_webview, fragment_hybrid). */
object IdResources {
    val webViewRefreshLayout: Int get() = R.id.webViewRefreshLayout

    val webView: Int get() = R.id.webView
}
