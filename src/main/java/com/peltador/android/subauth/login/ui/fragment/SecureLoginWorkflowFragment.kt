/*
 * Hosts the secure login page in a WebView and leaves navigation decisions to an injected
 * presenter. In onAttach the presenter is injected and bound, onViewCreated finds the views, and
 * onActivityCreated configures the WebView and posts the login request; onDetach unbinds. This
 * order makes sure the presenter and views exist before use. Each navigation goes through
 * presenter.canLoad: allowed URLs go to the presenter, and refused ones open an offline dialog
 * whose OK button closes the flow.
 */
package com.peltador.android.subauth.login.ui.fragment

import com.peltador.android.R

import android.content.Context
import android.content.DialogInterface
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
import com.peltador.android.subauth.injection.EcommActivityComponents
import javax.inject.Inject
import unnamed.ActivityParams
import unnamed.MessageReceiver
import unnamed.SecureLoginPresenter
import unnamed.SecureLoginView

class SecureLoginWorkflowFragment : MessageReceiver(), SecureLoginView {

    @Inject
    lateinit var presenter: SecureLoginPresenter

    private var viewCache: HashMap<Any, Any>? = null
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var progressBar: ProgressBar
    lateinit var webView: WebView

    companion object {

        fun newInstance(): SecureLoginWorkflowFragment {
            return SecureLoginWorkflowFragment()
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupWebView()
        // Runs after onViewCreated, so webView is already set; params are null when no activity is
        // attached.
        loadUrl(activity?.let { ActivityParams.from(it) })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to come before bind because presenter is lateinit.
        EcommActivityComponents.getActivityComponent(context).inject(this)
        presenter.bind(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.ecomm_secure_login_workflow_fragment,
            container,
            false
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun onDetach() {
        super.onDetach()
        presenter.unbind()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws at once if the layout lacks this id.
        progressBar = view.findViewById(R.id.progress)!!
        webView = view.findViewById(R.id.webview)!!
        initViews(view)
    }

    private fun setupWebView() {
        webView.settings.javaScriptEnabled = true

        webView.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView,
                url: String
            ): Boolean {
                // True means the presenter took the URL and the WebView does not load it; false
                // lets the WebView go ahead and load it after the offline dialog is shown.
                return handleUrl(url)
            }

            override fun onPageStarted(
                view: WebView,
                url: String,
                favicon: Bitmap?
            ) {
                // Fires for every page, redirects included, so the spinner follows each load.
                showProgress()
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView, url: String) {
                hideProgress()
                super.onPageFinished(view, url)
            }
        }
    }

    fun loadUrl(params: String?) {
        val redirectUrl = presenter.loginUrl().get()
        val url = presenter.postData(params)
        // The form body from the presenter is sent as UTF-8 bytes in a POST to the login URL.
        webView.postUrl(redirectUrl, url.toByteArray(Charsets.UTF_8))
    }

    fun handleUrl(url: String): Boolean {
        return if (presenter.canLoad(url)) {
            presenter.onUrlLoading(url)
            true
        } else {
            showOfflineErrorDialog()
            false
        }
    }

    private fun showOfflineErrorDialog() {
        // The !! throws if the fragment is no longer attached to a context.
        AlertDialog.Builder(context!!)
            .setMessage(com.peltador.android.R.string.ecomm_offlineErr)
            .setPositiveButton(
                android.R.string.ok,
                DialogInterface.OnClickListener { _: DialogInterface, _: Int -> presenter.close() })
            .create().apply {
                // A tap outside closes only the dialog; presenter.close runs only from the OK
                // button.
                setCanceledOnTouchOutside(true)
                show()
            }
    }

    fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    override fun showError(msg: String) {
        // The message is ignored; the only visible effect is hiding the spinner.
        hideProgress()
    }

    private fun initViews(view: View) {
        view.findViewById<View?>(R.id.close)?.setOnClickListener { _: View? ->
            presenter.close()
        }
        view.findViewById<TextView?>(R.id.label)?.setText(com.peltador.android.R.string.ecomm_login)
        // An empty listener makes the panel clickable, so taps on it are consumed and do not reach
        // the views behind it.
        view.findViewById<View?>(R.id.innerPanel)?.setOnClickListener { _: View? -> }
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }
}
