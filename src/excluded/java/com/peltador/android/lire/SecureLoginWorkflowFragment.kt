/*
 * Shows a login page in a WebView and passes navigation decisions to a SecureLoginPresenter. The
 * presenter is obtained and bound in onAttach and unbound in onDetach, so it lasts longer than the
 * view. onViewCreated looks up the WebView and the progress bar. Only after that does
 * onActivityCreated configure the client and POST the login request, so the lateinit views are set
 * before they are used. Page start and finish show and hide the progress bar, and every link the
 * page tries to open goes through handleUrlOverride.
 */
package com.peltador.android.lire

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import unnamed.BaseFragment
import unnamed.LoginComponent
import unnamed.LoginRequestParams
import unnamed.R
import unnamed.SecureLoginPresenter
import unnamed.SecureLoginView

class SecureLoginWorkflowFragment : BaseFragment(),
    SecureLoginView {

    /**
     * Assigned in onAttach from the LoginComponent graph; every presenter call here assumes the
     * fragment is attached.
     */
    lateinit var presenter: SecureLoginPresenter

    lateinit var webView: WebView

    lateinit var progressBar: ProgressBar

    override fun onAttach(context: Context) {
        super.onAttach(context)
        presenter = LoginComponent.get(context).secureLoginPresenter()
        presenter.bind(this)
    }

    override fun onDetach() {
        super.onDetach()
        presenter.unbind()
    }

    /**
     * Enables JavaScript for the login page. The client overrides the deprecated String variant of
     * shouldOverrideUrlLoading, which sends each link to handleUrlOverride.
     */
    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun configureWebView() {
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap?
            ) {
                showProgress()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(
                view: WebView,
                url: String
            ) {
                hideProgress()
                super.onPageFinished(view, url)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // Returning true tells the WebView the URL was handled here and must not be
                // loaded; returning false lets the WebView load it itself.
                return handleUrlOverride(url)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) =
        inflater.inflate(R.layout.fragment_secure_login_workflow, container, false)

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        progressBar = view.findViewById(R.id.progress)
        webView = view.findViewById(R.id.webview)
        bindViews(view)
    }

    private fun bindViews(view: View) {
        // Each lookup tolerates null, so a layout without a close button, label or inner panel
        // still binds without error.
        view.findViewById<View>(R.id.close)?.apply {
            setOnClickListener { presenter.close() }
        }
        view.findViewById<TextView>(R.id.label)?.apply {
            setText(R.string.lire_login)
        }
        view.findViewById<View>(R.id.innerPanel)?.apply {
            // Consumes clicks on the panel
            setOnClickListener { }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        configureWebView()
        // The activity's request parameters, when there is an activity, become a string that
        // buildPostData folds into the POST body; a null value is passed on as is.
        loadLoginPage(lifecycleActivity?.let { LoginRequestParams.fromActivity(it) })
    }

    fun loadLoginPage(url: String?) {
        // Sends a POST rather than a GET. The presenter supplies both the target URL and the body,
        // which is encoded as UTF-8 bytes because postUrl takes a byte array.
        webView.postUrl(presenter.loginUrl().get(), presenter.buildPostData(url).toByteArray(Charsets.UTF_8))
    }

    /**
     * An error only clears the progress bar; the message itself is not displayed.
     */
    override fun onErrorMessage(msg: String) {
        hideProgress()
    }

    /**
     * The presenter decides which URLs it owns. Any other URL shows the offline dialog and is also
     * left for the WebView to load.
     */
    fun handleUrlOverride(url: String): Boolean {
        return if (presenter.shouldHandleUrl(url)) {
            presenter.handleUrl(url)
            true
        } else {
            showOfflineError()
            false
        }
    }

    /**
     * Confirming the dialog closes the flow through the presenter; touching outside only dismisses
     * the dialog and does not close the flow.
     */
    private fun showOfflineError() =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.lire_offlineErr)
            .setPositiveButton(android.R.string.ok) { _, _ -> presenter.close() }
            .create()
            .apply { setCanceledOnTouchOutside(true) }
            .show()

    fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    companion object {
        fun newInstance() = SecureLoginWorkflowFragment()
    }
}
