/*
 * Runs the create-account screen. It inflates its layout, caches the error text, progress bar,
 * registration view and California-notice views, then wires clicks to the presenter. The presenter
 * and callbacks are injected in onAttach, and the presenter stays bound to this view until
 * onDetach. Because setupViews reads presenter flags, injection must happen before the view is
 * created. The error and progress methods toggle visibility, and showError also hides the spinner.
 */
package com.peltador.android.subauth.login.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.peltador.android.subauth.injection.EcommActivityComponents
import com.peltador.android.subauth.login.view.RegistrationView
import io.reactivex.disposables.CompositeDisposable
import unnamed.CreateAccountView
import unnamed.MessageReceiver
import unnamed.R
import unnamed.RegistrationPresenter

class CreateAccountFragment : MessageReceiver(), CreateAccountView {

    private val disposables = CompositeDisposable()

    // Looked-up view cache; never filled here, only cleared when the view is destroyed
    private var viewCache: HashMap<Int, View>? = null

    private lateinit var errorText: TextView

    private lateinit var progressBar: ProgressBar

    private lateinit var californiaNotices: TextView

    private lateinit var registrationView: RegistrationView

    /**
     * Injected in onAttach; bind, setupViews and every click listener read it, so accessing it
     * before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: RegistrationPresenter

    /**
     * Injected alongside the presenter and handed to the registration view in setupViews.
     */
    lateinit var callbacks: RegistrationView.RegistrationCallback

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to run first because it fills presenter and callbacks, which the next line
        // uses.
        EcommActivityComponents.getActivityComponent(context).injectCreateAccount(this)
        presenter.bind(this)
    }

    override fun onDetach() {
        super.onDetach()
        // Mirrors the bind in onAttach, so the presenter holds this view only while the fragment
        // is attached.
        presenter.unbind()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.ecomm_create_account_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! makes a layout missing any of these ids fail here. setupViews relies on these
        // fields already being assigned.
        errorText = view.findViewById(R.id.errorText)!!
        progressBar = view.findViewById(R.id.progress)!!
        registrationView = view.findViewById(R.id.registrationView)!!
        californiaNotices = view.findViewById(R.id.ecomm_california_notices)!!
        setupViews(view)
    }

    override fun showError(msg: String) {
        // Clears the spinner first, so an error never shows next to a running progress bar.
        hideProgress()
        errorText.text = msg
        errorText.visibility = VISIBLE
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun hideError() {
        errorText.text = ""
        // Uses GONE, so the empty error line takes no space; LoginFragment uses INVISIBLE instead.
        errorText.visibility = GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    private fun setupViews(view: View) {
        // The close button and label are optional in the layout, so their lookups are
        // null-checked. bottomContainer and its two texts use !!, so they are required.
        view.findViewById<View>(R.id.close)?.setOnClickListener { presenter.onCloseClick() }
        view.findViewById<TextView>(R.id.label)?.let { it.text = getString(R.string.ecomm_create_an_account) }
        view.findViewById<View>(R.id.bottomContainer)!!.setOnClickListener { presenter.onLoginClick() }
        view.findViewById<TextView>(R.id.bottmLeftText)!!.setText(R.string.ecomm_login_text)
        view.findViewById<TextView>(R.id.bottmRightText)!!.setText(R.string.ecomm_login)
        // Clicks on the panel itself must not reach the outer overlay
        view.findViewById<View>(R.id.innerPanel)?.setOnClickListener { }
        // Read once at setup, so a later change in the presenter is not reflected until the view
        // is recreated.
        val visible = presenter.isCaliforniaNoticeVisible
        californiaNotices.visibility = if (visible) VISIBLE else GONE
        californiaNotices.setOnClickListener { presenter.onCaliforniaNoticesClick() }
        // Tapping outside the inner panel closes the screen, the same as the close button.
        view.findViewById<View>(R.id.outerOverlay)?.setOnClickListener { presenter.onCloseClick() }
        registrationView.callback = callbacks
        registrationView.setMarketingOptIn(presenter.isMarketingOptInEnabled)
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun showProgress() {
        progressBar.visibility = VISIBLE
    }

    fun hideProgress() {
        progressBar.visibility = GONE
    }

    companion object {
        fun newInstance(): CreateAccountFragment = CreateAccountFragment()
    }
}
