/*
 * Shows a sign-in screen with Google and Facebook buttons, email login or create-account blocks
 * and a marketing opt-in box, and hands every action to the injected presenter. The fragment is
 * injected and bound to the presenter in onAttach and unbound in onDetach. onCreate reads the view
 * mode from the arguments, and onViewCreated wires the views, picking the login or create-account
 * layout from presenter.isLoginMode(). A social button tap disables the controls, shows progress
 * and starts the presenter's login; the presenter reports failure through onError, which restores
 * the controls. In COMPACT mode, the optional callback passed to newInstance is also told which
 * button was tapped, and several blocks are hidden.
 */
package com.peltador.android.ecomm.login.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.fragment.app.FragmentActivity
import com.peltador.android.ecomm.R
import com.peltador.android.ecomm.login.WebActivity
import com.peltador.android.ecomm.login.presenter.SSOFragmentPresenter
import com.peltador.android.ecomm.login.view.SSOFragmentView
import com.peltador.android.ecomm.util.ECommEventTracker
import com.peltador.android.widget.CustomFontTextView
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import kotterknife.bindOptionalView
import kotterknife.bindView
import unnamed.EcommInjector

class SSOFragment : BaseLoginFragment(), View.OnClickListener, SSOFragmentView {


    /**
     * Set in onAttach before bind is called; reading it before the fragment is attached throws
     * because it is lateinit.
     */
    @Inject
    lateinit var presenter: SSOFragmentPresenter

    @Inject
    lateinit var eventTracker: ECommEventTracker

    /**
     * View listener of the in-app actions.
     * Normally it is assigned after the fragment instance get created
     */
    private var buttonClickCallback: SSOButtonClickCallback? = null

    private val googleButton by bindView<View>(R.id.google_button)
    private val facebookButton by bindView<View>(R.id.facebook_button)
    private val accountBlockContainer by bindView<View>(R.id.accountBlockContainer)
    private val loginBlockContainer by bindView<View>(R.id.loginBlockContainer)
    private val loginLink by bindView<View>(R.id.loginLink)
    private val accountLink by bindView<View>(R.id.accountLink)
    /**
     * Bound to the same id as accountBlockContainer, so hiding it in COMPACT mode hides the
     * account block.
     */
    private val bottomContainer by bindView<View>(R.id.accountBlockContainer)
    private val errorText by bindView<CustomFontTextView>(R.id.errorText)
    /**
     * Optional bindings are null when the inflated layout lacks the id, so callers use safe calls.
     */
    private val label by bindOptionalView<CustomFontTextView>(R.id.label)
    private val topLabel by bindOptionalView<View>(R.id.topLabel)
    private val progressBar by bindView<ProgressBar>(R.id.progress)
    private val  marketingOptInCheckBox by  bindView<AppCompatCheckBox>(R.id.marketingOptIn)
    private val disposables = CompositeDisposable()
    /**
     * Stays DEFAULT until onCreate finds a mode in the arguments; onClick and setupViews both
     * branch on it.
     */
    private var viewMode = ViewMode.DEFAULT

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection must come before bind, since presenter is a lateinit field filled here.
        EcommInjector.component(context).inject(this)
        presenter.bind(this)
    }

    /**
     * Callbacks from embedded UI container should be handled
     */
    interface SSOButtonClickCallback {
        enum class SSOButton {
            GOOGLE,
            FACEBOOK,
            EMAIL
        }

        fun loginButtonClicked(button: SSOButton)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * Throws if the fragment is not attached to an activity.
     */
    override fun getActivityForAuth(): FragmentActivity = activity!!

    /**
     * Returns the box's live state, which starts from the default set in setupMarketingOptIn and
     * then follows the user's taps.
     */
    override fun isMarketingOptInChecked(): Boolean = marketingOptInCheckBox.isChecked


    /**
     * Only the two social buttons register this listener; any other id falls through and does
     * nothing.
     */
    override fun onClick(v: View) {

        if (v.id == R.id.google_button) {
            // Controls are disabled and the old error is hidden before login starts, so a second
            // tap cannot begin another attempt while progress is showing.
            disableControls()
            errorText.visibility = View.INVISIBLE
            if (viewMode == ViewMode.COMPACT) {
                // The host is notified before the presenter starts Google login; with no callback
                // the safe call skips it.
                buttonClickCallback?.loginButtonClicked(SSOFragment.SSOButtonClickCallback.SSOButton.GOOGLE)
            }
            presenter.loginWithGoogle()
        } else if (v.id == R.id.facebook_button) {
            disableControls()
            errorText.visibility = View.INVISIBLE
            if (viewMode == ViewMode.COMPACT) {
                buttonClickCallback?.loginButtonClicked(SSOFragment.SSOButtonClickCallback.SSOButton.FACEBOOK)
            }
            presenter.loginWithFacebook()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // With null arguments or no key, the mode stays DEFAULT; a COMPACT value from
            // newInstance switches the compact branches on.
            viewMode = if (it.containsKey(KEY_VIEW_TYPE)) {
                it.getSerializable(KEY_VIEW_TYPE) as ViewMode
            } else {
                ViewMode.DEFAULT
            }
        }
    }

    companion object {
        const val KEY_VIEW_TYPE = "KEY_VIEW_TYPE"

        /**
         * Generic newInstance construction method
         *
         * @param viewMode   view type
         * @param callback a listener to hook into button click events
         * @return new fragment instance
         */
        fun newInstance(viewMode: ViewMode, callback: SSOButtonClickCallback? = null): SSOFragment {
            // The mode goes into the arguments bundle, but the callback is only kept in a field
            // and is not part of that bundle.
            val result = SSOFragment()
            val args = Bundle()
            //pass the viewMode to fragment

            args.putSerializable(KEY_VIEW_TYPE, viewMode)
            result.arguments = args
            result.buttonClickCallback = callback

            return result
        }

        /**
         * @return The default instance of the SSO fragment.
         */
        fun newInstance(): SSOFragment {
            // Same as newInstance(DEFAULT) with no callback, so compact-only notifications never
            // fire.
            return newInstance(ViewMode.DEFAULT)
        }

        enum class ViewMode {
            DEFAULT,
            COMPACT
        }

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ecomm_fragment_sso, container, false)
    }

    override fun onDetach() {
        super.onDetach()
        presenter.unbind()
    }
    override fun onError(msg: String) {
        // enableControls also hides the progress bar that disableControls showed.
        enableControls()
        errorText.visibility = View.VISIBLE
        errorText.text = msg
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(view)
    }

    /**
     * The order of steps matters: the layout choice and the compact hiding come after the
     * listeners are set, so their visibility changes override the earlier setup.
     */
    private fun setupViews(rootView: View) {
        val facebookTextView = rootView.findViewById<CustomFontTextView>(R.id.facebookButtonTv)
        facebookTextView.text = presenter.getButtonText(R.string.ecomm_with_facebook)
        // Google text is set only when available; otherwise the button is hidden further down and
        // never gets a listener.
        if (presenter.isGoogleLoginAvailable()) {
            val googleTextView = rootView.findViewById<CustomFontTextView>(R.id.googleButtonTv)
            googleTextView.text = presenter.getButtonText(R.string.ecomm_with_google)
        }
        setupMarketingOptIn(rootView)
        accountBlockContainer.setOnClickListener { presenter.accountBlockClicked() }
        rootView.findViewById<View>(R.id.accountButton)
                .setOnClickListener { presenter.accountBlockClicked() }
        loginBlockContainer.setOnClickListener { presenter.loginBlockClicked() }
        rootView.findViewById<View>(R.id.loginButton)
                .setOnClickListener { presenter.loginBlockClicked() }
        loginLink.setOnClickListener { presenter.loginLinkClicked() }

        // Unlike the social buttons, the EMAIL notification is sent in every view mode, not only
        // COMPACT.
        accountLink.setOnClickListener {
            presenter.accountLinkClicked()
            buttonClickCallback?.loginButtonClicked(SSOButtonClickCallback.SSOButton.EMAIL)
        }

        if (presenter.isGoogleLoginAvailable()) {
            googleButton.setOnClickListener(this)
        } else {
            googleButton.visibility = View.GONE
        }
        facebookButton.setOnClickListener(this)

        // Each layout hides the opposite block: login hides the account link, and create-account
        // hides the login link and account block.
        if (presenter.isLoginMode()) applyLoginLayout(rootView)
        else applyCreateAccountLayout(rootView)


        rootView.findViewById<TextView>(R.id.explanatory).setText(presenter.getExplanatoryText())

        val outerContainer = rootView.findViewById<View>(R.id.outerOverlay)

        // The overlay is optional in the layout. When it is dismissible, a tap outside closes the
        // screen. The empty listener on innerPanel takes taps on the panel itself, so they do not
        // reach the overlay and close it.
        outerContainer?.let {
            if (presenter.isOverlayDismissible()) {
                it.setOnClickListener { presenter.onCloseClicked() }
                rootView.findViewById<View>(R.id.innerPanel)?.setOnClickListener { }
            } else {
                it.isClickable = false
                it.isFocusable = false
            }
        }
        rootView.findViewById<View>(R.id.close)?.setOnClickListener { presenter.onCloseClicked() }

        // Runs after the layout choice so that compact hiding wins over whatever that layout made
        // visible.
        if (viewMode == ViewMode.COMPACT) {
            bottomContainer.visibility = View.GONE
            loginBlockContainer.visibility = View.GONE

            topLabel?.visibility = View.GONE

            rootView.findViewById<View>(R.id.explanatory).visibility = View.GONE

        }

    }


    private fun applyLoginLayout(rootView: View) {
        label?.text = getString(R.string.ecomm_login)
        // The login-view event is tracked each time the views are set up, including after the view
        // is recreated.
        eventTracker.trackLoginView(this)
        val accountLink = rootView.findViewById<View>(R.id.accountLink)
        accountLink.visibility = View.GONE
        rootView.findViewById<View>(R.id.policyText).visibility = View.GONE
        rootView.findViewById<View>(R.id.loginBlockContainer).visibility = View.GONE
    }

    private fun applyCreateAccountLayout(rootView: View) {

        label?.text = getString(R.string.ecomm_create_an_account)
        eventTracker.trackCreateAccountView(this)
        rootView.findViewById<View>(R.id.loginLink).visibility = View.GONE
        rootView.findViewById<View>(R.id.accountBlockContainer).visibility = View.GONE
        rootView.findViewById<View>(R.id.policyText).visibility = View.VISIBLE
        // Tapping the policy text opens the terms screen through WebActivity.
        rootView.findViewById<View>(R.id.policyText).setOnClickListener { startActivity(WebActivity.createTosIntent(activity)) }
    }

    private fun setupMarketingOptIn(rootView: View) {
        marketingOptInCheckBox.text = getMarketingOptInText()

            marketingOptInCheckBox.visibility = if (presenter.isMarketingOptInVisible()) View.VISIBLE else View.GONE
        // LinkMovementMethod makes links inside the checkbox text tappable instead of only
        // toggling the box.
        marketingOptInCheckBox.movementMethod = LinkMovementMethod.getInstance()
        // The box is checked only when the presenter's default is exactly "Y"; any other value,
        // including null, leaves it unchecked. A hidden box keeps its layout default.
        if (presenter.isMarketingOptInVisible()) marketingOptInCheckBox.isChecked = "Y" == presenter.getMarketingOptInDefault()
    }

    private fun disableControls() {
        // The Google button is only touched when Google login is available, matching setupViews,
        // which hides it otherwise.
        if (presenter.isGoogleLoginAvailable())
            googleButton.isEnabled = false
        facebookButton.isEnabled = false
        loginBlockContainer.isEnabled = false
        loginLink.isEnabled = false
        accountBlockContainer.isEnabled = false
        accountLink.isEnabled = false
        progressBar.visibility = View.VISIBLE
    }

    private fun enableControls() {
        // Mirrors disableControls exactly, so one error restores every control that a tap
        // disabled.
        if (presenter.isGoogleLoginAvailable()) googleButton.isEnabled = true
        facebookButton.isEnabled = true
        loginBlockContainer.isEnabled = true
        loginLink.isEnabled = true
        accountBlockContainer.isEnabled = true
        accountLink.isEnabled = true
        progressBar.visibility = View.GONE
    }


}
