/*
 * Shows a cookie policy page in a WebView, loading the URL passed in the intent's "url" extra. The
 * progress bar appears when each page starts and hides when it finishes. Finished URLs go to the
 * presenter, and exit or dismiss URLs make the WebView step back one page. The back key walks
 * WebView history before closing the activity.
 */
package com.peltador.android.compliance.gdpr.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import com.peltador.android.BaseAppCompatActivity
import com.peltador.android.R
import com.peltador.android.compliance.gdpr.presenter.GDPROverlayPresenter
import com.peltador.android.dimodules.activityComponent
import com.peltador.android.utils.WebViewUtil
import com.peltador.android.utils.snackbar.CoreSnackbarUtil
import com.peltador.android.utils.snackbar.showNoNetworkSnackbar
import javax.inject.Inject
import kotterknife.bindView

class CookiePolicyActivity : BaseAppCompatActivity() {

    companion object {
        /**
         * Stores the URL under the "url" key that onCreate reads back, so both places must use the
         * same key.
         */
        fun createIntent(context: Context, url: String): Intent =
                Intent(context, CookiePolicyActivity::class.java)
                        .apply { putExtra("url", url) }
    }

    private val webView: WebView by bindView(R.id.webView)
    private val progress: ProgressBar by bindView(R.id.progress)

    @Inject
    lateinit var presenter: GDPROverlayPresenter
    @Inject
    lateinit var webViewUtil: WebViewUtil
    @Inject
    lateinit var snackbarUtil: CoreSnackbarUtil

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        webView.apply {
            settings.javaScriptEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    hideProgress()
                    super.onPageFinished(view, url)
                    presenter.handlePageFinished(url)
                    // The step back only happens when history exists, so an exit or dismiss URL on
                    // the first page stays on screen.
                    if (presenter.isExitUrl(url) || presenter.isDismissUrl(url))
                        if (webView.canGoBack()) webView.goBack()
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    showProgress()
                    super.onPageStarted(view, url, favicon)
                }

                // Without a network connection, a message is shown and navigation is blocked
                override fun shouldOverrideUrlLoading(view: WebView, url: String) = when {
                    !webViewUtil.isNetworkAvailable() -> { snackbarUtil.showNoNetworkSnackbar(); true }
                    else -> when {
                        // Returning true stops the WebView from loading the URL itself; otherwise
                        // the default client decides.
                        webViewUtil.interceptUrl(url) -> true
                        else -> super.shouldOverrideUrlLoading(view, url)
                    }
                }
            }
        }
    }

    internal fun hideProgress() {
        progress.visibility = View.GONE
    }

    internal fun showProgress() {
        progress.visibility = View.VISIBLE
    }

    /**
     * Back presses are consumed while the WebView has history, so the activity finishes only from
     * the first loaded page.
     */
    override fun onBackPressed() = when {
        webView.canGoBack() -> webView.goBack()
        else -> super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Sets the lateinit fields before anything here reads them; reading one earlier throws
        // UninitializedPropertyAccessException.
        activityComponent(this).inject(this)
        super.onCreate(savedInstanceState)
        // The layout must be set before setupWebView, because the bound views are looked up from
        // it on first access.
        setContentView(R.layout.cookie_policy)

        setupWebView()
        webView.loadUrl(intent.extras?.getString("url"))
    }
}
