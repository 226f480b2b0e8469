/*
 * Builds the create-account screen and sends its clicks to a LoginPresenter taken from
 * SubauthInjector. onAttach gets the presenter and the registration callbacks and binds the
 * fragment as the presenter's view, and onDetach unbinds it. onViewCreated looks up the error
 * text, progress bar, registration view and notices view before setupViews wires the listeners,
 * because setupViews reads those fields. The presenter then drives the screen through
 * showProgress, showError and clearError.
 */
package com.peltador.android.lire

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.peltador.android.subauth.injection.SubauthInjector
import com.peltador.android.subauth.login.presenter.LoginPresenter
import com.peltador.android.subauth.login.view.LoginView

class CreateAccountFragment : LireBaseFragment(), LoginView {
    /**
     * Both lateinit fields are assigned in onAttach, so reading them before attachment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callbacks: com.peltador.android.subauth.login.view.RegistrationView.Callback
    lateinit var presenter: LoginPresenter
    private val disposables = io.reactivex.disposables.a()
    private lateinit var errorText: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var registrationView: RegistrationView
    private lateinit var californiaNotices: TextView

    private fun setupViews(rootView: View) {
        // Back and close (below) both end in onCloseClicked, so either control dismisses the
        // screen the same way.
        rootView.findViewById<View>(R.id.lire_back)?.setOnClickListener {
            this.presenter.onCloseClicked()
        }
        rootView.findViewById<TextView?>(R.id.lire_title)?.text =
            this.getString(R.string.create_account_title)
        rootView.findViewById<View>(R.id.lire_login_link)
            .setOnClickListener { this.presenter.onLoginClicked() }
        rootView.findViewById<TextView>(R.id.lire_headline)
            .setText(R.string.create_account_headline)
        rootView.findViewById<TextView>(R.id.lire_subheadline)
            .setText(R.string.create_account_subheadline)
        rootView.findViewById<View?>(R.id.lire_content)
            ?.setOnClickListener(NoOpClickListener)
        // The presenter is asked only once, when the view is built, so later changes to its answer
        // are not reflected. The value 0 is View.VISIBLE and 8 is View.GONE.
        this.californiaNotices.visibility =
            if (this.presenter.shouldShowCaliforniaNotices()) 0 else 8
        this.californiaNotices.setOnClickListener {
            this.presenter.onCaliforniaNoticesClicked()
        }
        rootView.findViewById<View>(R.id.lire_close)
            ?.setOnClickListener {
                this.presenter.onCloseClicked()
            }
        // callbacks is already set because onAttach runs before onViewCreated.
        registrationView.setCallback(this.callbacks)
        registrationView.configure(this.presenter.registrationOptions())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val create = SubauthInjector.component(context)
        this.presenter = create.loginPresenter()
        this.callbacks = create.registrationCallbacks()
        // The presenter is bound before any view exists, but the view methods below touch fields
        // that are set only in onViewCreated.
        this.presenter.bind(this)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_create_account, container, false)

    override fun onDestroy() {
        super.onDestroy()
        this.disposables.d()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
        // This pairs with bind in onAttach, so the presenter holds no reference to a detached
        // fragment.
        this.presenter.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.errorText = view.findViewById<TextView>(R.id.errorText)
        this.progressBar = view.findViewById<ProgressBar>(R.id.progress)
        this.registrationView =
            view.findViewById<RegistrationView>(R.id.registrationView)
        this.californiaNotices = view.findViewById<TextView>(R.id.lire_california_notices)
        this.setupViews(view)
    }

    override fun showError(msg: String) {
        // The progress bar is hidden first, so a failure never shows the error and the spinner
        // together.
        this.hideProgress()
        this.errorText.text = msg
        this.errorText.visibility = 0
    }

    fun hideProgress() {
        progressBar.visibility = 8
    }

    override fun showProgress() {
        progressBar.visibility = 0
    }

    override fun clearError() {
        // Empties the text as well as hiding the view, so stale text cannot reappear if the view
        // is later shown without new text.
        this.errorText.text = ""
        this.errorText.visibility = 8
    }

    companion object Factory {
        fun create(): CreateAccountFragment = CreateAccountFragment()
    }

    // Does nothing; only makes the view consume its clicks.
    private object NoOpClickListener : View.OnClickListener {
        override fun onClick(view: View): Unit = Unit
    }
}
