/*
 * Hosts a sign-in or create-account screen with Google and Facebook buttons, email links,
 * marketing opt-in text and optional California notices, and forwards each user action to the
 * injected SSOPresenter. onAttach injects the dependencies and binds the presenter, onCreate reads
 * the view mode from the arguments, and onViewCreated binds and configures every view. Social
 * buttons route through onClick, which disables the controls and shows progress; the presenter
 * later reports failure through showError, which re-enables them. In COMPACT mode, clicks are also
 * reported to an optional SSOButtonClickCallback and the bottom and top sections are hidden.
 */
package com.peltador.android.subauth.login.ui.fragment

import com.peltador.android.R
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import io.embrace.android.embracesdk.ViewSwazzledHooks
import io.reactivex.disposables.CompositeDisposable

import java.util.HashMap

import javax.inject.Inject

import com.peltador.android.subauth.injection.EcommActivityComponents
import com.peltador.android.subauth.util.PageEventLogger as EventTracker
import unnamed.LayoutRes
import unnamed.MessageReceiver
import unnamed.SSOPresenter
import unnamed.SSOView
import unnamed.WebCallback

@Suppress("TooManyFunctions")
class SSOFragment : MessageReceiver(), SSOView, View.OnClickListener {

    companion object {
        // Marker checked by the Embrace click instrumentation in onClick
        private var clickGuardToken = 692495256L

        enum class ViewMode {
            DEFAULT, COMPACT
        }

        fun newInstance() = createWithMode(ViewMode.DEFAULT)

        /**
         * Only the view mode goes into the arguments bundle. The callback is kept only in this
         * instance's field, so a fragment rebuilt from its arguments alone has a null callback.
         */
        fun createWithMode(viewMode: ViewMode, callback: SSOButtonClickCallback? = null): SSOFragment = SSOFragment().apply {
            arguments = Bundle().apply { putSerializable("KEY_VIEW_TYPE", viewMode) }
            this.callback = callback
        }
    }

    /**
     * Lets a host learn which sign-in button was pressed. Google and Facebook are reported only in
     * COMPACT mode, while EMAIL is reported from the account link in every mode.
     */
    interface SSOButtonClickCallback {
        fun onButtonClick(button: SSOButton)

        enum class SSOButton {
            GOOGLE, FACEBOOK, EMAIL
        }
    }

    private val disposables = CompositeDisposable()
    private var cache: HashMap<Int, View>? = null
    @Inject public lateinit var presenter: SSOPresenter

    private var viewMode = ViewMode.DEFAULT
    private var callback: SSOButtonClickCallback? = null

    @Inject public lateinit var eventTracker: EventTracker
    @Inject public lateinit var webCallback: WebCallback

    private lateinit var googleButton: View
    private lateinit var facebookButton: View
    private lateinit var accountBlockContainer: View
    private lateinit var loginBlockContainer: View
    private lateinit var loginLink: View
    private lateinit var accountLink: View
    private lateinit var bottomContainer: View
    private lateinit var californiaNotices: View
    private lateinit var errorText: TextView
    /**
     * Nullable because it is looked up without !!, so the layout may omit it. Writes go through ?.
     * and are skipped when it is missing.
     */
    private var labelText: TextView? = null
    private var topLabel: View? = null
    private lateinit var progressBar: ProgressBar
    private lateinit var marketingOptInCheckBox: AppCompatCheckBox
    private lateinit var marketingTermsAndPrivacy: AppCompatTextView
    private lateinit var marketingOptInText: AppCompatTextView

    /**
     * Undoes showProgress step for step. The Google button is touched only when Google login is
     * enabled, because setupView hides it otherwise.
     */
    private fun enableControls() {
        if (presenter.isGoogleLoginEnabled()) {
            googleButton.isEnabled = true
        }
        facebookButton.isEnabled = true
        loginBlockContainer.isEnabled = true
        loginLink.isEnabled = true
        accountBlockContainer.isEnabled = true
        accountLink.isEnabled = true
        progressBar.setVisibility(View.GONE)
    }

    /**
     * Read by the presenter through SSOView. It returns the checkbox state even when
     * setupMarketingOptIn has hidden the box.
     */
    override fun marketingOptInChecked(): Boolean = marketingOptInCheckBox.isChecked()

    /**
     * The checkbox and its text are shown or hidden together, based on one presenter answer. The
     * terms-and-privacy text is always built and attached.
     */
    private fun setupMarketingOptIn(view: View) {
        val showMarketingOptIn = presenter.shouldShowMarketingOptIn()
        if (showMarketingOptIn) {
            marketingOptInCheckBox.setChecked(presenter.isMarketingOptInDefaultChecked())
            marketingOptInCheckBox.setVisibility(View.VISIBLE)
        } else {
            marketingOptInCheckBox.setVisibility(View.GONE)
        }
        marketingOptInText.text = buildMarketingOptInText()
        // LinkMovementMethod is what makes the ClickableSpan regions respond to taps. Without it,
        // the text renders but does nothing when tapped.
        marketingOptInText.movementMethod = LinkMovementMethod.getInstance()
        if (showMarketingOptIn) {
            marketingOptInText.setVisibility(View.VISIBLE)
        } else {
            marketingOptInText.setVisibility(View.GONE)
        }
        marketingTermsAndPrivacy.text = buildTermsAndPrivacyText()
        marketingTermsAndPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Must run before any other use of the lateinit fields. Each !! lookup throws if the layout
     * lacks that id.
     */
    private fun bindViews(view: View) {
        googleButton = view.findViewById(R.id.google_button)!!
        facebookButton = view.findViewById(R.id.facebook_button)!!
        accountBlockContainer = view.findViewById(R.id.accountBlockContainer)!!
        loginBlockContainer = view.findViewById(R.id.loginBlockContainer)!!
        loginLink = view.findViewById(R.id.loginLink)!!
        accountLink = view.findViewById(R.id.accountLink)!!
        bottomContainer = view.findViewById(R.id.accountBlockContainer)!!
        errorText = view.findViewById(R.id.errorText)!!
        labelText = view.findViewById(R.id.label)
        topLabel = view.findViewById(R.id.topLabel)
        progressBar = view.findViewById(R.id.progress)!!
        marketingOptInCheckBox = view.findViewById(R.id.marketingOptInCheckBox)!!
        marketingOptInText = view.findViewById(R.id.marketingOptInText)!!
        marketingTermsAndPrivacy = view.findViewById(R.id.marketingTermsAndPrivacy)!!
        californiaNotices = view.findViewById(R.id.ecomm_california_notices)!!
    }

    /**
     * Builds the opt-in sentence with the action phrase inserted, then makes only that phrase
     * clickable. For example, if the action is "here" and the sentence is "Tap here for info", the
     * span covers indices 4 to 8.
     */
    private fun buildMarketingOptInText(): Spanned {
        val actionText = getString(com.peltador.android.R.string.ecomm_marketing_opt_in_action)
        val textWithAction = getString(com.peltador.android.R.string.ecomm_marketing_opt_in_text, actionText)
        return SpannableStringBuilder(textWithAction).apply {
            val markettingClickable = object : ClickableSpan() {

                override fun onClick(widget: View) {
                    webCallback.openMarketingInfo()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // The link color is applied only while the fragment has a context. When
                    // detached, the default link paint from super is kept.
                    context?.let {
                        ds.color = ContextCompat.getColor(it, R.color.ecomm_login_link_text)
                    }
                }
            }

            // If the formatted string does not contain actionText, start is -1 and setSpan throws.
            val start = textWithAction.indexOf(actionText)
            setSpan(markettingClickable, start, start + actionText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Injection must happen before presenter.bind, since presenter is a lateinit injected field.
     * Both happen before any view exists.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        EcommActivityComponents.getActivityComponent(context).inject(this)
        presenter.bind(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Missing arguments or a missing key leave the mode at DEFAULT.
            viewMode = if (it.containsKey("KEY_VIEW_TYPE")) it.getSerializable("KEY_VIEW_TYPE") as ViewMode else ViewMode.DEFAULT
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.ecomm_fragment_sso, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupView(view)
    }

    /**
     * Both social branches hide any earlier error and lock the controls before asking the
     * presenter to log in. The lock stays until showError or another caller re-enables the
     * controls.
     */
    private fun handleClick(v: View) {
        when {
            v.id == R.id.google_button -> {
                showProgress()
                errorText.visibility = View.INVISIBLE
                if (viewMode == ViewMode.COMPACT) {
                    callback?.onButtonClick(SSOButtonClickCallback.SSOButton.GOOGLE)
                }
                presenter.loginWithGoogle()
            }
            v.id == R.id.facebook_button -> {
                showProgress()
                errorText.visibility = View.INVISIBLE
                if (viewMode == ViewMode.COMPACT) {
                    callback?.onButtonClick(SSOButtonClickCallback.SSOButton.FACEBOOK)
                }
                presenter.loginWithFacebook()
            }
        }
    }

    /**
     * Returns the companion token that onClick compares against.
     */
    fun clickGuardId(): Long = clickGuardToken

    override fun onClick(v: View) {
        if (clickGuardId() != clickGuardToken) {
            handleClick(v)
            return
        }

        // Passes the fragment and the clicked view to the Embrace click hook before the click is
        // handled.
        ViewSwazzledHooks.OnClickListener._preOnClick(this, v)

        handleClick(v)
    }

    /**
     * Disables every entry point so a second login cannot start while one is in progress. The
     * progress bar is the only visible feedback.
     */
    private fun showProgress() {
        if (presenter.isGoogleLoginEnabled()) {
            googleButton.isEnabled = false
        }
        facebookButton.isEnabled = false
        loginBlockContainer.isEnabled = false
        loginLink.isEnabled = false
        accountBlockContainer.isEnabled = false
        accountLink.isEnabled = false
        progressBar.setVisibility(View.VISIBLE)
    }

    /**
     * Create-account screen. It hides the email login link and the create-account block, leaving
     * the register link and the login block.
     */
    private fun showCreateAccount(view: View) {
        labelText?.text = getString(com.peltador.android.R.string.ecomm_create_an_account)
        eventTracker.logCreateAccountPageEvent(this)
        view.findViewById<View>(R.id.loginLink)!!.setVisibility(View.GONE)
        view.findViewById<View>(R.id.accountBlockContainer)!!.setVisibility(View.GONE)
    }

    /**
     * Login screen. It hides the register link and the login block, and may also hide the bottom
     * container if the presenter asks.
     */
    private fun showLogin(view: View) {
        if (presenter.shouldHideBottomContainer()) bottomContainer.setVisibility(View.GONE)

        labelText?.text = getString(com.peltador.android.R.string.ecomm_login_label)
        eventTracker.logLoginPageEvent(this)
        view.findViewById<View>(R.id.accountLink)!!.setVisibility(View.GONE)
        view.findViewById<View>(R.id.loginBlockContainer)!!.setVisibility(View.GONE)
    }

    /**
     * Builds one sentence containing both the terms and privacy phrases, and makes each phrase a
     * separate link. Each span starts at the first occurrence of its phrase, and a missing phrase
     * makes indexOf return -1, so setSpan throws.
     */
    private fun buildTermsAndPrivacyText(): Spanned {
        val termsText = getString(com.peltador.android.R.string.ecomm_marketing_terms_action)
        val privacyText = getString(com.peltador.android.R.string.ecomm_marketing_privacy_action)
        val textWithAction = getString(com.peltador.android.R.string.ecomm_sso_marketing_terms_and_privacy, termsText, privacyText)
        return SpannableStringBuilder(textWithAction).apply {

            val termsClickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    webCallback.openTermsOfService()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    context?.let {
                        ds.color = ContextCompat.getColor(it, R.color.ecomm_login_link_text)
                    }
                }
            }

            val termsStart = textWithAction.indexOf(termsText)
            setSpan(termsClickable, termsStart, termsStart + termsText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            val privacyClickable = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    webCallback.openPrivacyPolicy()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    context?.let {
                        ds.color = ContextCompat.getColor(it, R.color.ecomm_login_link_text)
                    }
                }
            }
            val privacyStart = textWithAction.indexOf(privacyText)
            setSpan(privacyClickable, privacyStart, privacyStart + privacyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * Order matters. bindViews fills the lateinit fields first, and the login/create-account
     * choice and COMPACT hiding come last, so they override earlier visibility settings.
     */
    private fun setupView(rootView: View) {
        bindViews(rootView)
        (rootView.findViewById<View>(R.id.facebookButtonTv) as TextView).text = presenter.formatButtonText(com.peltador.android.R.string.ecomm_with_facebook)
        // The Google label is set only when Google login is enabled. Otherwise the button is
        // hidden further down.
        if (presenter.isGoogleLoginEnabled()) {
            (rootView.findViewById<View>(R.id.googleButtonTv) as TextView).text = presenter.formatButtonText(com.peltador.android.R.string.ecomm_with_google)
        }
        setupMarketingOptIn(rootView)
        californiaNotices = rootView.findViewById(R.id.ecomm_california_notices)!!
        californiaNotices.visibility = if (presenter.shouldShowCaliforniaNotices()) View.VISIBLE else View.GONE
        californiaNotices.setOnClickListener { presenter.onCaliforniaNoticesClick() }

        // The block container and its inner button trigger the same presenter action, so a tap on
        // either behaves the same.
        accountBlockContainer.setOnClickListener { presenter.onCreateAccountClick() }
        rootView.findViewById<View>(R.id.accountButton)!!.setOnClickListener { presenter.onCreateAccountClick() }
        loginBlockContainer.setOnClickListener { presenter.onLoginClick() }
        rootView.findViewById<View>(R.id.loginButton)!!.setOnClickListener { presenter.onLoginClick() }

        loginLink.setOnClickListener { presenter.onEmailLoginClick() }
        accountLink.setOnClickListener {
            presenter.onEmailRegisterClick()
            callback?.onButtonClick(SSOButtonClickCallback.SSOButton.EMAIL)
        }

        if (presenter.isGoogleLoginEnabled()) {
            googleButton.setOnClickListener(this)
        } else {
            googleButton.visibility = View.GONE
        }
        facebookButton.setOnClickListener(this)
        if (presenter.isLoginMode()) showLogin(rootView) else showCreateAccount(rootView)

        // The overlay and close views are optional in the layout, so they are looked up as
        // nullable. When outside clicks should not close the screen, the overlay is made
        // non-clickable and non-focusable.
        rootView.findViewById<View?>(R.id.outerOverlay)?.let { outerOverlay ->
            if (presenter.closeOnOutsideClick()) {
                outerOverlay.setOnClickListener { presenter.onCloseClick() }
                // Gives the inner panel its own no-op listener, which makes it clickable. Taps on
                // it are then handled there instead of by the closing overlay behind it.
                rootView.findViewById<View?>(R.id.innerPanel)?.setOnClickListener(this@SSOFragment::innerPanelClick)
            } else {
                outerOverlay.isClickable = false
                outerOverlay.isFocusable = false
            }
        }

        rootView.findViewById<View?>(R.id.close)?.setOnClickListener { presenter.onCloseClick() }

        // COMPACT mode hides these sections whatever the login or create-account screen showed.
        if (viewMode == ViewMode.COMPACT) {
            bottomContainer.visibility = View.GONE
            loginBlockContainer.visibility = View.GONE
            topLabel?.visibility = View.GONE
        }
    }

    override fun clearCache() {
        cache?.clear()
    }

    /**
     * Intentionally empty. It exists only so the inner panel counts as clickable.
     */
    private fun innerPanelClick(v: View) {}

    /**
     * Throws if called while the fragment is not attached to an activity.
     */
    override fun hostActivity(): FragmentActivity = activity!!

    /**
     * Pairs with presenter.bind in onAttach, so the presenter holds this view only between attach
     * and detach.
     */
    override fun onDetach() {
        super.onDetach()
        presenter.unbind()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * Restores the controls locked by showProgress before showing the message, so the user can
     * retry.
     */
    override fun showError(msg: String) {
        enableControls()
        errorText.visibility = View.VISIBLE
        errorText.text = msg
    }
}
