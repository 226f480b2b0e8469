package unnamed

import android.webkit.WebView

/** A link tapped in a hybrid page: the web view it was tapped in and the link's address. */
data class NavigationRequest(
    val webView: WebView,
    val url: String,
)
