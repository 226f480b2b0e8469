/*
 * Shows the email and password login form and lets the presenter drive it through the
 * LoginScreenView methods. onAttach takes the presenter and login callbacks from the component and
 * binds the presenter. onViewCreated then reads an optional prefilled email from the activity's
 * intent and wires every view, so both steps must run in that order before the form is usable.
 * Presenter queries at bind time decide which parts appear: the SSO link or the create-account
 * row, the close button, the California notices and the prefilled email. onDetach unbinds the
 * presenter.
 */
package com.peltador.android.lire

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.peltador.android.subauth.login.WebActivity
import com.peltador.android.subauth.login.view.LoginView.LoginCallback
import unnamed.BaseAuthFragment
import unnamed.ComponentProvider
import unnamed.LoginFragmentPresenter
import unnamed.LoginScreenView

class LoginFragment : BaseAuthFragment(), LoginScreenView {

    /**
     * Set in onAttach and handed to LoginView in bindViews; the view calls it on submit or
     * create-account.
     */
    lateinit var callbacks: LoginCallback
    /**
     * Empty means no prefill; only a non-empty value fills and locks the email field.
     */
    private var prefilledEmail = ""

    private lateinit var loginView: LoginView
    private lateinit var errorText: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var californiaNotices: View
    lateinit var presenter: LoginFragmentPresenter

    /**
     * When a provider email is present, shows the SSO link worded with the provider name (an empty
     * string when there is none), shows the link text block and the email, and hides the
     * create-account row. Without one, it does the reverse.
     */
    private fun configureSsoLink(view: View) {
        presenter
            .providerEmail()
            .also {
                if (it.isPresent) {
                    view.findViewById<TextView>(R.id.SSOlinkText).apply {
                        visibility = View.VISIBLE
                        text = getString(R.string.lire_sso_link_text).format(
                            presenter.providerName().or("")
                        )
                    }
                    view.findViewById<View>(R.id.linkVerbiageContainer).visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.providerEmail).text = it.c()
                    view.findViewById<View>(R.id.bottomContainer).visibility = View.GONE
                } else {
                    view.findViewById<View>(R.id.linkVerbiageContainer).visibility = View.GONE
                    view.findViewById<View>(R.id.SSOlinkText).visibility = View.GONE
                    view.findViewById<View>(R.id.bottomContainer).visibility = View.VISIBLE
                }
            }
    }

    private fun bindViews(view: View) {
        loginView = view.findViewById(R.id.loginView)
        errorText = view.findViewById(R.id.errorText)
        progressBar = view.findViewById(R.id.progress)

        // Nullable lookup: when the layout has no such view, the close wiring is skipped.
        val close: View? = view.findViewById(R.id.close)
        close?.setOnClickListener {
            presenter.onCloseClicked()
        }

        view.findViewById<View>(R.id.bottomContainer)
            .setOnClickListener {
                presenter.onCreateAccountClicked()
            }
        setTextResource(view, R.string.lire_login_label, R.id.label)
        setTextResource(view, R.string.lire_create_account_text, R.id.bottmLeftText)
        setTextResource(view, R.string.lire_create_account_link, R.id.bottmRightText)
        configureSsoLink(view)

        // An empty listener makes the panel clickable, so it consumes taps on itself instead of
        // letting them reach views behind it.
        view.findViewById<View>(R.id.innerPanel)?.setOnClickListener {}

        californiaNotices = view.findViewById(R.id.lire_california_notices)
        californiaNotices.visibility = if (presenter.shouldShowCaliforniaNotices()) View.VISIBLE else View.GONE
        californiaNotices.setOnClickListener {
            presenter.onCaliforniaNoticesClicked()
        }

        val outerOverlay: View? = view.findViewById(R.id.outerOverlay)
        // With dismiss disabled, the close button is hidden and the overlay gets no listener, so
        // neither can close; otherwise both call onCloseClicked.
        if (presenter.isDismissDisabled()) {
            close?.visibility = View.GONE
        } else {
            outerOverlay?.setOnClickListener {
                presenter.onCloseClicked()
            }
        }

        // callbacks must already be set by onAttach, because LoginView's lateinit callback throws
        // if a button is pressed before this line runs.
        loginView.callback = callbacks
        if (presenter.shouldPrefillEmail()) {
            prefillEmail(view)
        }
    }

    /**
     * The create-account row is hidden whenever prefill is requested, even if no email arrived.
     * For example, with ARG_EMAIL absent the field stays empty and editable, but the row is still
     * gone.
     */
    private fun prefillEmail(view: View) {
        view.findViewById<LinearLayout>(R.id.bottomContainer).visibility = View.GONE
        val emailText = loginView.findViewById<AppCompatEditText>(R.id.emailInput)
        if (prefilledEmail.isNotEmpty()) {
            emailText.setText(prefilledEmail)
            emailText.isEnabled = false
        }
    }

    private fun setTextResource(
        view: View,
        textResId: Int,
        viewId: Int
    ) {
        // Views missing from the layout are skipped silently.
        val theView: TextView? = view.findViewById(viewId)
        theView?.setText(textResId)
    }

    override fun showErrorMessage(msg: String) {
        // Hiding progress re-enables submit, so the user can retry after an error.
        hideProgress()
        errorText.text = msg
        errorText.visibility = View.VISIBLE
    }

    override fun showProgress() {
        // Disabling the button also blocks Enter on the password field, since that path checks
        // isEnabled.
        loginView.disableSubmit()
        progressBar.visibility = View.VISIBLE
    }

    override fun hideProgress() {
        loginView.enableSubmit()
        progressBar.visibility = View.GONE
    }

    override fun clearError() {
        errorText.text = ""
        // INVISIBLE rather than GONE keeps the error line's space, so the form does not shift when
        // errors come and go.
        errorText.visibility = View.INVISIBLE
    }

    override fun openWebView() {
        startActivity(WebActivity.createIntent(lifecycleActivity))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component =
            ComponentProvider.getComponent(context)
        presenter = component.loginFragmentPresenter()
        callbacks = component.loginCallback()
        // Bound here and unbound in onDetach, so the presenter holds this fragment only while it
        // is attached.
        presenter.bind(this)
    }

    override fun onDetach() {
        super.onDetach()
        presenter.unbind()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_login, container, false
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        val intent = lifecycleActivity?.intent
        // Read before bindViews because prefillEmail uses prefilledEmail; a null extra becomes an
        // empty string.
        if (intent != null && intent.hasExtra("ARG_EMAIL")) {
            prefilledEmail = intent.getStringExtra("ARG_EMAIL") ?: ""
        }
        bindViews(view)
    }

    companion object {

        fun create(): LoginFragment = LoginFragment()
    }
}
