/*
 * Shows a web page whose URL arrives in the "url" intent extra, which createIntent sets. onCreate
 * sets up the view binding before it configures the WebView and the back callback, because both
 * use binding. Page start and finish events toggle the progress bar. Link taps go through the
 * injected deep-link helper, which can claim a URL before the WebView loads it. Back moves through
 * the WebView history before it leaves the screen.
 */
package com.peltador.android.purr.ui.gdpr.webview

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import io.embrace.android.embracesdk.WebViewClientSwazzledHooks
import javax.inject.Inject
import unnamed.ActivityGdprWebViewBinding
import unnamed.DeepLinkUtils
import unnamed.R
import unnamed.WebViewPresenter

@SuppressLint("SetJavaScriptEnabled")
class GDPRWebViewActivity : GDPRWebViewBaseActivity() {

    lateinit var binding: ActivityGdprWebViewBinding

    @Inject
    lateinit var deepLinkUtils: DeepLinkUtils

    @Inject
    lateinit var presenter: WebViewPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGdprWebViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupWebView()
        registerBackPressedCallback()
    }

    private fun registerBackPressedCallback() {
        // Once there is no history left, the callback removes itself and re-dispatches the press,
        // so the next handler runs instead of this callback catching the press again.
        onBackPressedDispatcher.addCallback(this, true) {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            } else {
                remove()
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupWebView() {

        with(binding) {
            val settings = webView.settings
            settings.javaScriptEnabled = true

            webView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // hiding the loading animation
                    hideLoading()
                    super.onPageFinished(view, url)
                }

                override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
                    WebViewClientSwazzledHooks._preOnPageStarted(view, url, favicon)
                    // showing the loading animation
                    showLoading()
                    super.onPageStarted(view, url, favicon)
                }

                // Returning true stops the WebView from loading the URL. With deep links enabled,
                // handleUrl gets first claim and otherwise the default decision applies. With them
                // disabled, every navigation is blocked and an error snackbar is shown.
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest
                ):
                        Boolean =
                    if (deepLinkUtils.isEnabled()) (deepLinkUtils.handleUrl(
                        this@GDPRWebViewActivity,
                        request.url.toString()
                    ) || super.shouldOverrideUrlLoading(view, request))
                    else {
                        snackbarUtil.showErrorSnackbar()
                        true
                    }
            }

            // The app-type header comes from resources and goes only with the loadUrl call below,
            // because WebView's extra headers apply just to that load.
            val headers = getString(R.string.webview_header_app_type).let {
                hashMapOf("NYT-App-Type" to it)
            }
            deepLinkUtils.register(webView)
            // This throws if the activity was started without a url extra, so launch it through
            // createIntent.
            webView.loadUrl(intent.extras?.getString("url")!!, headers)
        }
    }

    fun hideLoading() {
        binding.progressBar.visibility = View.GONE
    }

    fun showLoading() {
        binding.progressBar.visibility = View.VISIBLE
    }

    companion object {
        fun createIntent(context: Context, url: String): Intent {
            val intent = Intent(context, GDPRWebViewActivity::class.java)
            intent.putExtra("url", url)
            return intent
        }

    }
}
