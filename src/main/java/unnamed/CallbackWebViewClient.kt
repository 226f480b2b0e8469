/*
 * Wraps another WebViewClient and forwards each overridden callback to it, letting optional
 * listeners see page start, page finish and resource loads before the delegate does.
 * Render-process loss is the one case where a listener replaces the delegate instead of only
 * observing. When a finish callback arrives at full progress, the pageFinished flag is raised for
 * other code to read, and this class never clears it. The delegate is a var, so later callbacks go
 * to whichever client was last assigned.
 */
package unnamed

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Message
import android.view.KeyEvent
import android.webkit.ClientCertRequest
import android.webkit.HttpAuthHandler
import android.webkit.RenderProcessGoneDetail
import android.webkit.SafeBrowsingResponse
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import java.util.concurrent.atomic.AtomicBoolean

class CallbackWebViewClient(
    var delegate: WebViewClient,
    private val pageStartedListener: ((WebView?, String?, Bitmap?) -> Unit)? = null,
    private val pageFinishedListener: ((WebView?, String?) -> Unit)? = null,
    private val resourceLoadListener: ((WebView?, String?) -> Unit)? = null,
    private val renderProcessGoneListener: ((WebView?, RenderProcessGoneDetail?) -> Boolean)? = null
) : WebViewClient() {
    /**
     * Becomes true once onPageFinished sees progress of 100 or more and stays true across later
     * navigations here; AtomicBoolean lets another thread poll it.
     */
    val pageFinished = AtomicBoolean(false)

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, e: WebResourceError?) {
        return delegate.onReceivedError(view, request, e)
    }

    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
        return delegate.shouldInterceptRequest(view, request)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        return delegate.shouldOverrideUrlLoading(view, request)
    }

    override fun doUpdateVisitedHistory(view: WebView?, url: String?, isReload: Boolean) {
        return delegate.doUpdateVisitedHistory(view, url, isReload)
    }

    override fun onFormResubmission(view: WebView?, dontResend: Message?, resend: Message?) {
        return delegate.onFormResubmission(view, dontResend, resend)
    }

    /**
     * The listener sees each resource URL before the delegate handles it.
     */
    override fun onLoadResource(view: WebView?, url: String?) {
        resourceLoadListener?.invoke(view, url)
        return delegate.onLoadResource(view, url)
    }

    override fun onPageCommitVisible(view: WebView?, url: String?) {
        return delegate.onPageCommitVisible(view, url)
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        pageFinishedListener?.invoke(view, url)
        delegate.onPageFinished(view, url)
        // A null view counts as progress 0, so the flag stays false; a finish reported at progress
        // 80 also leaves it unset. The check comes after both the listener and the delegate have
        // run.
        if ((view?.progress ?: 0) >= 100) {
            pageFinished.set(true)
        }
    }

    /**
     * As with the other observed callbacks, the listener runs first and the delegate second.
     */
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        pageStartedListener?.invoke(view, url, favicon)
        return delegate.onPageStarted(view, url, favicon)
    }

    override fun onReceivedClientCertRequest(view: WebView?, request: ClientCertRequest?) {
        return delegate.onReceivedClientCertRequest(view, request)
    }

    /**
     * The older overloads taking an int error code or a String URL are forwarded in the same way
     * as the request-based ones.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        return delegate.onReceivedError(view, errorCode, description, failingUrl)
    }

    override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
        return delegate.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        return delegate.onReceivedHttpError(view, request, errorResponse)
    }

    override fun onReceivedLoginRequest(view: WebView?, realm: String?, account: String?, args: String?) {
        return delegate.onReceivedLoginRequest(view, realm, account, args)
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        return delegate.onReceivedSslError(view, handler, error)
    }

    /**
     * With a listener set, its Boolean is returned and the delegate is skipped entirely; only
     * without one does the delegate decide.
     */
    override fun onRenderProcessGone(view: WebView?, detail: RenderProcessGoneDetail?): Boolean {
        return renderProcessGoneListener?.invoke(view, detail) ?: delegate.onRenderProcessGone(view, detail)
    }

    override fun onSafeBrowsingHit(view: WebView?, request: WebResourceRequest?, threatType: Int, callback: SafeBrowsingResponse?) {
        return delegate.onSafeBrowsingHit(view, request, threatType, callback)
    }

    override fun onScaleChanged(view: WebView?, oldScale: Float, newScale: Float) {
        return delegate.onScaleChanged(view, oldScale, newScale)
    }

    override fun onTooManyRedirects(view: WebView?, cancelMsg: Message?, continueMsg: Message?) {
        return delegate.onTooManyRedirects(view, cancelMsg, continueMsg)
    }

    override fun onUnhandledKeyEvent(view: WebView?, event: KeyEvent?) {
        return delegate.onUnhandledKeyEvent(view, event)
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        return delegate.shouldInterceptRequest(view, url)
    }

    override fun shouldOverrideKeyEvent(view: WebView?, event: KeyEvent?): Boolean {
        return delegate.shouldOverrideKeyEvent(view, event)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return delegate.shouldOverrideUrlLoading(view, url)
    }
}
