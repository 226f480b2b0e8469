package unnamed

import com.peltador.android.readerhybrid.HybridWebView

/**
 * The ad client of a hybrid article: it places ads in the attached web view, with the page's
 * targeting, URL and page view.
 */
interface HybridAdClient {
    fun attachWebView(webView: HybridWebView)

    fun setTargeting(targeting: Map<String, String>)

    fun setPageUrl(url: String)

    /** The page view the page's ads now belong to. */
    fun updatePageViewId(pageViewId: String)
}
