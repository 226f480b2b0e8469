package unnamed

import android.webkit.WebView

/**
 * The home tab's web view, as the tab and the page's link handling reach it: the fragment attaches
 * the view it shows, and a reselect of the tab brings the page back to its top.
 */
class HomeTabController {
    private var webView: WebView? = null

    fun attach(view: WebView) {
        webView = view
    }

    /** Forgets [view] if it is the one attached (a newer view stays). */
    fun detach(view: WebView) {
        if (webView === view) webView = null
    }

    /** Scrolls the attached page to its top; false when no page is shown. */
    fun scrollToTop(): Boolean {
        val view = webView ?: return false
        view.scrollTo(0, 0)
        return true
    }
}
