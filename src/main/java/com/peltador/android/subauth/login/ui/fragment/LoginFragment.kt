/*
 * Runs the login screen. setupViews looks up views and sets labels. It then picks between the
 * account-link mode, which shows the provider email and hides the create-account footer, and the
 * normal mode. After that it decides whether the screen can be closed, and optionally locks a
 * prefilled email. The presenter, callbacks and userData are injected in onAttach, and the
 * presenter stays bound until onDetach. While a request shows progress, the login button is
 * disabled; hideProgress, which showError also calls, re-enables it.
 */
package com.peltador.android.subauth.login.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.peltador.android.subauth.injection.EcommActivityComponents
import com.peltador.android.subauth.login.WebActivity
import com.peltador.android.subauth.login.view.LoginView
import unnamed.LoginFragmentView
import unnamed.LoginPresenter
import unnamed.MessageReceiver
import unnamed.R
import unnamed.UserData

class LoginFragment : MessageReceiver(), LoginFragmentView {

    // Looked-up view cache; never filled here, only cleared when the view is destroyed
    private var viewCache: HashMap<Int, View>? = null

    private lateinit var errorText: TextView

    private lateinit var progress: ProgressBar

    private lateinit var californiaNotices: View

    private lateinit var loginView: LoginView

    lateinit var presenter: LoginPresenter

    lateinit var callbacks: LoginView.LoginCallback

    /**
     * Supplies the email that setupEmailField prefills; injected in onAttach.
     */
    lateinit var userData: UserData

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fills presenter, callbacks and userData, so it must precede bind.
        EcommActivityComponents.getActivityComponent(context).injectLogin(this)
        presenter.bind(this)
    }

    override fun onDetach() {
        super.onDetach()
        presenter.unbind()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.ecomm_login_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(view)
    }

    override fun showError(msg: String) {
        hideProgress()
        errorText.text = msg
        errorText.visibility = VISIBLE
    }

    override fun hideError() {
        errorText.text = ""
        // INVISIBLE keeps the error line's space reserved, so the layout does not shift when
        // errors come and go.
        errorText.visibility = INVISIBLE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun setupViews(view: View) {
        // These fields are first assigned here, so showError and showProgress assume onViewCreated
        // has already run.
        loginView = view.findViewById(R.id.loginView)!!
        errorText = view.findViewById(R.id.errorText)!!
        progress = view.findViewById(R.id.progress)!!
        // Kept in a local variable because it may be hidden further down when the presenter hides
        // the close button.
        val close = view.findViewById<View>(R.id.close)
        close?.setOnClickListener { presenter.onCloseClick() }
        view.findViewById<View>(R.id.bottomContainer)!!.setOnClickListener { presenter.onCreateAccountClick() }
        setTextById(view, R.string.ecomm_login_label, R.id.label)
        setTextById(view, R.string.ecomm_create_account_text, R.id.bottmLeftText)
        setTextById(view, R.string.ecomm_create_account_link, R.id.bottmRightText)
        updateSsoLink(view)
        // Clicks on the panel itself must not reach the outer overlay
        view.findViewById<View>(R.id.innerPanel)?.setOnClickListener { }
        californiaNotices = view.findViewById(R.id.ecomm_california_notices)!!
        californiaNotices.visibility = if (presenter.isCaliforniaNoticeVisible) VISIBLE else GONE
        californiaNotices.setOnClickListener { presenter.onCaliforniaNoticesClick() }
        val outerOverlay = view.findViewById<View>(R.id.outerOverlay)
        // When the close button is hidden, the overlay also gets no listener, leaving neither tap
        // path able to close the screen.
        if (presenter.hidesCloseButton) {
            close?.visibility = GONE
        } else {
            outerOverlay?.setOnClickListener { presenter.onCloseClick() }
        }
        loginView.callback = callbacks
        // Runs after updateSsoLink. In the non-link case that method sets bottomContainer to
        // VISIBLE, and this call must come later for its GONE to win.
        if (presenter.isEmailPrefilled) setupEmailField(view)
    }

    private fun setupEmailField(view: View) {
        view.findViewById<LinearLayout>(R.id.bottomContainer)!!.visibility = GONE
        val emailInput = loginView.findViewById<AppCompatEditText>(R.id.emailInput)!!
        // A null or empty email leaves the field blank and editable. Otherwise the field is filled
        // and disabled.
        if (!userData.email.isNullOrEmpty()) {
            emailInput.setText(userData.email)
            emailInput.isEnabled = false
        }
    }

    private fun setTextById(view: View, textRes: Int, id: Int) {
        // An id absent from the layout is skipped silently.
        view.findViewById<TextView>(id)?.let { it.setText(textRes) }
    }

    private fun updateSsoLink(view: View) {
        // Example: when a provider email is present, the link text is filled with linkEmail, or ""
        // when absent, and the provider email is shown. The create-account footer is hidden. With
        // no provider, the else branch restores the footer and hides both link views.
        val provider = presenter.providerEmail

        if (provider.isPresent) {
            view.findViewById<TextView>(R.id.SSOlinkText)!!.let { ssoText ->
                ssoText.visibility = VISIBLE
                val email = presenter.linkEmail.or("")
                ssoText.text = String.format(getString(R.string.ecomm_sso_link_text), email)
                view.findViewById<View>(R.id.linkVerbiageContainer)!!.visibility = VISIBLE
                view.findViewById<TextView>(R.id.providerEmail)!!.text = provider.get()
                view.findViewById<View>(R.id.bottomContainer)!!.visibility = GONE
            }
        } else {
            view.run {
                findViewById<View>(R.id.linkVerbiageContainer)!!.visibility = GONE
                findViewById<View>(R.id.SSOlinkText)!!.visibility = GONE
                findViewById<View>(R.id.bottomContainer)!!.visibility = VISIBLE
            }
        }
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun showProgress() {
        // Paired with hideProgress: while the spinner shows, the login button stays disabled.
        loginView.disableLoginButton()
        progress.visibility = VISIBLE
    }

    fun hideProgress() {
        // Also reached through showError, so an error re-enables the login button.
        loginView.enableLoginButton()
        progress.visibility = GONE
    }

    override fun openWebActivity() {
        startActivity(WebActivity.createIntent(activity))
    }

    companion object {
        fun newInstance(): LoginFragment = LoginFragment()
    }
}
