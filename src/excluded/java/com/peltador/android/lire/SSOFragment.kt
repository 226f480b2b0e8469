/*
 * Shows a sign-in screen with Google and Facebook buttons, email login and account-creation
 * entries, a marketing opt-in and terms links, and hands every decision to an SSOPresenter.
 * onAttach gets the presenter, WebCallback and EventTracker and attaches the fragment as the
 * SSOView. onCreate reads the view mode from the arguments, and onViewCreated binds and wires the
 * views using the presenter's flags. A social-button click disables the controls and shows
 * progress until the presenter calls showError. onDetach unbinds the presenter.
 */
package com.peltador.android.lire

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import io.embrace.android.embracesdk.ViewSwazzledHooks
import io.reactivex.disposables.CompositeDisposable

import unnamed.BaseFragment
import unnamed.ComponentProvider
import unnamed.EventTracker
import unnamed.SSOPresenter
import unnamed.SSOView
import unnamed.WebCallback

/**
 * Acts as the View.OnClickListener only for the Google and Facebook buttons. Every other control
 * gets its own listener in setupViews.
 */
class SSOFragment : BaseFragment(), SSOView, View.OnClickListener {

    companion object {

        /**
         * COMPACT hides the bottom container, the login block and the top label, and it also
         * reports social-button clicks to the callback. DEFAULT does neither.
         */
        enum class ViewMode {
            DEFAULT, COMPACT
        }

        fun createDefault(): SSOFragment = create(ViewMode.DEFAULT)

        /**
         * The view mode goes into the arguments bundle, but the callback is held only in a field.
         * A fragment rebuilt from its arguments therefore has a null callback, and every callback
         * call is skipped through ?.
         */
        fun create(
            viewMode: ViewMode,
            callback: SSOButtonClickCallback? = null
        ): SSOFragment = SSOFragment().also {
            val args = Bundle()
            // Kotlin enums are Serializable, so onCreate can read the value back with
            // getSerializable and a cast.
            args.putSerializable(KEY_VIEW_TYPE, viewMode)
            it.arguments = args
            it.callback = callback
        }

        private const val KEY_VIEW_TYPE = "KEY_VIEW_TYPE"
    }

    private var callback: SSOButtonClickCallback? = null
    private lateinit var googleButton: View
    private lateinit var facebookButton: View
    private lateinit var accountBlockContainer: View
    private lateinit var loginBlockContainer: View
    private lateinit var loginLink: View
    private lateinit var accountLink: View
    private lateinit var bottomContainer: View
    private lateinit var californiaNotices: View
    private lateinit var errorText: TextView
    private lateinit var progressBar: ProgressBar
    private lateinit var marketingOptInCheckBox: AppCompatCheckBox
    private lateinit var marketingTermsAndPrivacy: AppCompatTextView
    private lateinit var marketingOptInText: AppCompatTextView
    /**
     * label and topLabel are nullable because findViewById returns null when the inflated layout
     * lacks those ids. Both are only used with safe calls.
     */
    private var label: TextView? = null
    private var topLabel: View? = null
    private lateinit var presenter: SSOPresenter
    private lateinit var eventTracker: EventTracker
    private lateinit var webCallback: WebCallback

    private var viewMode: ViewMode = ViewMode.DEFAULT
    private val disposables = CompositeDisposable()

    interface SSOButtonClickCallback{
        enum class SSOButton{
            GOOGLE,
            FACEBOOK,
            EMAIL
        }

        fun onButtonClick(button: SSOButton)
    }

    /**
     * This runs before onCreate and onViewCreated, so the presenter and trackers are ready when
     * setupViews reads the presenter's flags.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val component = ComponentProvider.getComponent(context)
        presenter = component.ssoPresenter()
        webCallback = component.webCallback()
        eventTracker = component.eventTracker()
        presenter.attach(this)
    }

    /**
     * This reverses showProgress. The Google button is re-enabled only when Google is enabled,
     * because otherwise setupViews has hidden it.
     */
    private fun enableButtons() {
        if (presenter.isGoogleEnabled) googleButton.isEnabled = true
        facebookButton.isEnabled = true
        loginBlockContainer.isEnabled = true
        loginLink.isEnabled = true
        accountBlockContainer.isEnabled = true
        accountLink.isEnabled = true
        progressBar.visibility = GONE
    }

    /**
     * The checkbox and its explanatory text are shown or hidden together from the same flag. The
     * terms-and-privacy text is built in every case.
     */
    private fun setupMarketingOptIn(view: View) {
        val optInVisible = presenter.isMarketingOptInVisible
        if (optInVisible) {
            // The presenter's stored choice seeds the checkbox, and isMarketingOptInChecked reads
            // it back later.
            marketingOptInCheckBox.isChecked = presenter.isPromoOpted
            marketingOptInCheckBox.visibility = VISIBLE
        } else {
            marketingOptInCheckBox.visibility = GONE
        }
        if (optInVisible) {
            marketingOptInText.text = buildMarketingOptInText()
            // Without LinkMovementMethod the TextView does not send touches to the ClickableSpan,
            // so the link would not respond.
            marketingOptInText.movementMethod = LinkMovementMethod.getInstance()
            marketingOptInText.visibility = VISIBLE
        } else {
            marketingOptInText.visibility = GONE
        }
        marketingTermsAndPrivacy.text = buildMarketingTermsText()
        marketingTermsAndPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun bindViews(view: View) {
        googleButton = view.findViewById(R.id.google_button)
        facebookButton = view.findViewById(R.id.facebook_button)
        accountBlockContainer = view.findViewById(R.id.accountBlockContainer)
        loginBlockContainer = view.findViewById(R.id.loginBlockContainer)
        loginLink = view.findViewById(R.id.loginLink)
        accountLink = view.findViewById(R.id.accountLink)
        bottomContainer = view.findViewById(R.id.accountBlockContainer)
        errorText = view.findViewById(R.id.errorText)
        label = view.findViewById(R.id.label)
        topLabel = view.findViewById(R.id.topLabel)
        progressBar = view.findViewById(R.id.progress)
        marketingOptInCheckBox = view.findViewById(R.id.marketingOptInCheckBox)
        marketingOptInText = view.findViewById(R.id.marketingOptInText)
        marketingTermsAndPrivacy = view.findViewById(R.id.marketingTermsAndPrivacy)
        californiaNotices = view.findViewById(R.id.lire_california_notices)
    }

    /**
     * The action string is formatted into the whole sentence, and its first occurrence becomes
     * clickable. For example, with action "here" and text "Tap here to join", index is 4 and the
     * span covers 4 to 8. The formatted text must contain the action, because indexOf gives -1
     * otherwise and setSpan rejects a negative start.
     */
    private fun buildMarketingOptInText(): Spanned {
        val highlightedString = getString(R.string.lire_marketing_opt_in_action)
        val wholeText = getString(R.string.lire_marketing_opt_in_text, highlightedString)
        val spannable = SpannableStringBuilder(wholeText)
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                webCallback.onMarketingOptInClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The link colour is applied only while a context is available. Otherwise the
                // default link styling from super stays in place.
                context?.run {
                    ds.color = ContextCompat.getColor(
                        this,
                        R.color.lire_login_link_text
                    )
                }
            }
        }
        val index = wholeText.indexOf(highlightedString)
        spannable.setSpan(
            clickableSpan, index, index + highlightedString.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannable
    }

    /**
     * Progress is shown and the old error is hidden before the presenter starts the sign-in. In
     * COMPACT mode the host callback hears about the click first.
     */
    private fun handleButtonClick(view: View) {
        when (view.id) {
            R.id.google_button -> {
                showProgress()
                errorText.visibility = INVISIBLE
                if (viewMode == ViewMode.COMPACT)
                    callback?.onButtonClick(SSOButtonClickCallback.SSOButton.GOOGLE)
                presenter.onGoogleClicked()
            }
            R.id.facebook_button -> {
                showProgress()
                errorText.visibility = INVISIBLE
                if (viewMode == ViewMode.COMPACT)
                    callback?.onButtonClick(SSOButtonClickCallback.SSOButton.FACEBOOK)
                presenter.onFacebookClicked()
            }
        }
    }

    /**
     * This sets the create-account label, records the event, and hides the login link and the
     * account block, leaving the login entry visible.
     */
    private fun showCreateAccount(view: View) {
        label?.text = getString(R.string.lire_create_an_account)
        eventTracker.trackCreateAccount(this)
        view.findViewById<View>(R.id.loginLink).visibility = GONE
        view.findViewById<View>(R.id.accountBlockContainer).visibility = GONE
    }

    /**
     * This mirrors showCreateAccount for the login state. It hides the account link and the login
     * block, and it may also hide the bottom container when the presenter asks for that.
     */
    private fun showLoginMode(view: View) {
        if (presenter.shouldHideBottomContainer) bottomContainer.visibility = GONE
        label?.text = getString(R.string.lire_login_label)
        eventTracker.trackLogin(this)
        view.findViewById<View>(R.id.accountLink).visibility = GONE
        view.findViewById<View>(R.id.loginBlockContainer).visibility = GONE
    }

    /**
     * Two spans are placed at the first occurrence of the terms action and of the privacy action
     * in the formatted text. The same containment rule as in buildMarketingOptInText applies to
     * both.
     */
    private fun buildMarketingTermsText(): Spanned {
        val termsAction = getString(R.string.lire_marketing_terms_action)
        val privacyAction = getString(R.string.lire_marketing_privacy_action)
        val wholeText =
            getString(R.string.sso_marketing_terms_and_privacy, termsAction, privacyAction)
        val spannable = SpannableStringBuilder(wholeText)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                webCallback.onTermsClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                context?.run {
                    ds.color = ContextCompat.getColor(
                        this,
                        R.color.lire_login_link_text
                    )
                }
            }
        }, wholeText.indexOf(termsAction), wholeText.indexOf(termsAction) + termsAction.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                webCallback.onPrivacyClicked()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                context?.run {
                    ds.color = ContextCompat.getColor(
                        this,
                        R.color.lire_login_link_text
                    )
                }
            }
        }, wholeText.indexOf(privacyAction), wholeText.indexOf(privacyAction) + privacyAction.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * bindViews must run first, because every step below reads lateinit fields that it assigns.
     */
    private fun setupViews(view: View) {
        bindViews(view)
        // The presenter supplies the button label, so its wording can differ from the raw
        // resource.
        view.findViewById<TextView>(R.id.facebookButtonTv).text = presenter.getLabel(R.string.lire_with_facebook)
        if (presenter.isGoogleEnabled) {
            view.findViewById<TextView>(R.id.googleButtonTv).text = presenter.getLabel(R.string.lire_with_google)
        }
        setupMarketingOptIn(view)
        californiaNotices = view.findViewById(R.id.lire_california_notices)
        californiaNotices.visibility = if (presenter.isCaliforniaNoticesVisible) VISIBLE else GONE
        californiaNotices.setOnClickListener(fun(_: View?) {
            presenter.onCaliforniaNoticesClicked()
        })
        accountBlockContainer.setOnClickListener(fun(_: View?) {
            presenter.onAccountClicked()
        })
        view.findViewById<View>(R.id.accountButton).setOnClickListener(fun(_: View?) {
            presenter.onAccountClicked()
        })
        loginBlockContainer.setOnClickListener(fun(_: View?) {
            presenter.onLoginClicked()
        }
        )
        view.findViewById<View>(R.id.loginButton).setOnClickListener(fun(_: View?) {
            presenter.onLoginClicked()
        }
        )
        loginLink.setOnClickListener(fun(_: View?) {
            presenter.onLoginLinkClicked()
        }
        )
        accountLink.setOnClickListener(fun(_: View?) {
            presenter.onAccountLinkClicked()
            callback?.onButtonClick(SSOButtonClickCallback.SSOButton.EMAIL)
        }
        )
        // The fragment is registered as a listener only on an enabled Google button. When Google
        // is disabled the button is hidden, so onClick never receives it.
        if (presenter.isGoogleEnabled) {
            googleButton.setOnClickListener(this)
        } else {
            googleButton.visibility = GONE
        }
        facebookButton.setOnClickListener(this)
        // Exactly one of the two modes is applied, each hiding the entries that belong to the
        // other mode.
        if (presenter.isLoginMode) {
            showLoginMode(view)
        } else {
            showCreateAccount(view)
        }
        // The overlay, inner panel and close button are looked up as optional because some layouts
        // may not contain them.
        val outerOverlay = view.findViewById<View>(R.id.outerOverlay)
        if (outerOverlay != null) {
            if (presenter.isOuterOverlayDismissible) {
                outerOverlay.setOnClickListener(fun(_: View?) {
                    presenter.onDismiss()
                })
                val innerPanel: View? = view.findViewById(R.id.innerPanel)
                // The empty listener makes the inner panel consume its own taps, so taps inside it
                // do not reach the overlay and dismiss the screen.
                innerPanel?.setOnClickListener { /* consumes clicks on the panel itself */ }
            } else {
                // When dismissal is not allowed, the overlay is made neither clickable nor
                // focusable.
                outerOverlay.isClickable = false
                outerOverlay.isFocusable = false
            }
        }
        val close: View? = view.findViewById(R.id.close)
        if (close != null) {
            close.setOnClickListener(fun(_: View?) {
                presenter.onDismiss()
            })
        }
        // This runs last, so compact mode hides these views whatever the login or create-account
        // setup chose above.
        if (viewMode == ViewMode.COMPACT) {
            bottomContainer.visibility = GONE
            loginBlockContainer.visibility = GONE
            topLabel?.visibility = GONE
        }
    }

    /**
     * Every sign-in entry point is disabled while a request runs, so a second flow cannot start
     * until showError re-enables them.
     */
    private fun showProgress() {
        if (presenter.isGoogleEnabled) {
            googleButton.isEnabled = false
        }
        facebookButton.isEnabled = false
        loginBlockContainer.isEnabled = false
        loginLink.isEnabled = false
        accountBlockContainer.isEnabled = false
        accountLink.isEnabled = false
        progressBar.visibility = VISIBLE
    }

    override fun getHostActivity(): FragmentActivity {
        return requireActivity()
    }

    /**
     * The presenter calls this to read the user's current opt-in choice from the checkbox.
     */
    override fun isMarketingOptInChecked(): Boolean {
        return marketingOptInCheckBox.isChecked
    }

    /**
     * This first restores the controls that showProgress disabled, then shows the message in the
     * error TextView.
     */
    override fun showError(msg: String) {
        enableButtons()
        errorText.visibility = VISIBLE
        errorText.text = msg
    }

    /**
     * The Embrace SDK's pre-click hook is notified before the click is dispatched to
     * handleButtonClick.
     */
    override fun onClick(view: View) {
        ViewSwazzledHooks.OnClickListener._preOnClick(this, view)
        handleButtonClick(view)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_sso, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(view)
    }

    /**
     * When the arguments or the key are missing, the mode stays DEFAULT.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.also {
            viewMode = if (it.containsKey(KEY_VIEW_TYPE)) {
                it.getSerializable(KEY_VIEW_TYPE) as ViewMode
            } else ViewMode.DEFAULT
        }
    }

    /**
     * All subscriptions held in disposables are disposed when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    /**
     * This pairs with presenter.attach in onAttach and releases the presenter's hold on the
     * fragment.
     */
    override fun onDetach() {
        super.onDetach()
        presenter.unbind()
    }
}
