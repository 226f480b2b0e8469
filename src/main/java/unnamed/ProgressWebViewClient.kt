package unnamed

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.peltador.android.utils.DeepLinkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * A web view client that reports whether a page is loading ([progressFlow]) and sends the app's
 * own links to its deep links instead of loading them in the page.
 */
open class ProgressWebViewClient(private val deepLinkUtils: DeepLinkUtils) : WebViewClient() {
    private val loading = MutableStateFlow(false)
    private var hybrid = false
    private var host: Fragment? = null
    private var assetUrl: String? = null
    private var scope: CoroutineScope? = null

    /**
     * Ties the client to the [fragment] showing the page: [isHybrid] for a hybrid article body,
     * [url] the page's own address if it has one, [scope] the fragment's lifecycle scope.
     */
    fun setup(isHybrid: Boolean, fragment: Fragment, url: String?, scope: CoroutineScope) {
        hybrid = isHybrid
        host = fragment
        assetUrl = url
        this.scope = scope
    }

    /** True from a page's start until it finished or failed. */
    fun progressFlow(): Flow<Boolean> = loading.asStateFlow()

    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        loading.value = true
    }

    override fun onPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
        loading.value = false
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        super.onReceivedError(view, request, error)
        if (request.isForMainFrame) {
            loading.value = false
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val url = request.url.toString()
        // The page's own address (and any link while no screen hosts it) loads in the page.
        if (host?.isAdded != true || url == assetUrl || hybrid) return false
        return DeepLinkUtils.isDeepLink(url) && deepLinkUtils.handleDeepLink(url)
    }
}
