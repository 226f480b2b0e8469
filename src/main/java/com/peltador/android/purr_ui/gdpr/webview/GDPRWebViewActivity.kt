/*
 * Shows a web page, whose address arrives in the launching intent under "url", in a WebView with
 * JavaScript on and an app-type header sent with the first load. onCreate must set the layout
 * before initWebView, because the bound views are looked up in it. A WebViewClient shows the
 * progress bar while each page loads and routes clicked links through the deep-link helper. It
 * asks the presenter to refresh once the view has history. Back presses step back through that
 * history before closing the activity.
 */
package com.peltador.android.purr_ui.gdpr.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.peltador.android.utils.DeepLinkUtils
import com.peltador.android.utils.snackbar.SnackbarUtil
import com.peltador.android.utils.snackbar.showError
import javax.inject.Inject
import kotterknife.bindView
import unnamed.WebViewPresenter as Presenter
import com.peltador.android.R.id as ResourceIds
import com.peltador.android.R.layout as ResourceLayouts

class GDPRWebViewActivity : BaseWebViewActivity() {
    private val webView by bindView<WebView>(ResourceIds.webView)
    private val progress by bindView<ProgressBar>(ResourceIds.progress)
    @Inject lateinit var deepLinkUtils: DeepLinkUtils
    @Inject lateinit var snackbarUtil: SnackbarUtil
    @Inject lateinit var presenter: Presenter

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebView() {
        with(webView.settings) {
            javaScriptEnabled = true
        }

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                hideProgress()
                super.onPageFinished(view, url)
                // The first page leaves no history, so refresh fires only for pages reached by
                // navigating inside the view.
                if (webView.canGoBack()) {
                    presenter.refresh()
                }
            }

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                deepLinkUtils.isEnabled.run {
                    // Returning true cancels the WebView's own load. When deep linking is enabled,
                    // a link the helper handles is consumed and any other falls back to the
                    // default decision. When it is disabled, every navigation is blocked and an
                    // error snackbar is shown.
                    return if (this) deepLinkUtils.handleUrl(request.url.toString()) || super.shouldOverrideUrlLoading(view, request)
                    else true.also { snackbarUtil.showError() }
                }
            }

            override fun onPageStarted(view: WebView, url: String, bitmap: Bitmap?) {
                showProgress()
                super.onPageStarted(view, url, bitmap)
            }
        }

        val headers = hashMapOf<String, String>().apply {
            put("NYT-App-Type", getString(com.peltador.android.R.string.webview_header_app_type))
        }

        webView.apply {
            deepLinkUtils.attachTo(this)
            val url = intent.extras?.run { getString("url") }
            // A missing "url" extra throws here, and createIntent is what supplies it.
            loadUrl(url!!, headers)
        }
    }

    fun hideProgress() {
        progress.visibility = View.GONE
    }

    fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack()
        else super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceLayouts.cookie_policy)
        initWebView()
    }

    companion object {
        fun createIntent(context: Context, url: String): Intent =
                Intent(context, GDPRWebViewActivity::class.java).apply { putExtra("url", url) }
    }
}
