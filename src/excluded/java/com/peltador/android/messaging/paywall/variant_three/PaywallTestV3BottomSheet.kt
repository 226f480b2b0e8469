/*
 * Runs a bottom-sheet paywall card. Once it is bound to a container view, it links the price,
 * terms and login views to view-model streams, switches between an expanded and a collapsed detail
 * layout with fade animations, and reports clicks and views to the event tracker. The host must
 * set the lateinit collaborators, call bindView with a non-null container, and then call
 * initialize. Every Rx subscription goes into one CompositeDisposable. The monthly SKU id from the
 * latest price emission reaches the monthly-button click handler through a shared mutable holder.
 * hideBottomSheet undoes the visibility and touch blocking that initialize sets.
 */
package com.peltador.android.messaging.paywall.variant_three

import android.content.ActivityNotFoundException
import android.graphics.Color
import android.os.Build
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.CharacterStyle
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.URLSpan
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.peltador.android.analytics.eventtracker.EventAction
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.entitlements.LoginController
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventType
import com.peltador.android.eventtracker.model.Mappable
import com.peltador.android.messaging.paywall.PaywallView
import com.peltador.android.messaging.paywall.variant_one.PaywallDesignTestViewModel
import com.peltador.android.navigation.IntentNavigator
import com.peltador.android.productlanding.ProductLandingColors
import com.peltador.android.productlanding.ProductLandingState
import com.peltador.android.utils.NetworkStatus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Ref
import unnamed.Logger as AppLogger
import androidx.core.content.ContextCompat
import unnamed.LoggingDisposableObserver
import unnamed.PaywallColors
import unnamed.RemoteConfig
import unnamed.SubscribeBinding
import com.jakewharton.rxbinding3.view.clicks

class PaywallTestV3BottomSheet {
    /**
     * Receives dialog and button-enabling calls from the click subscribers; those calls are
     * skipped while it is null.
     */
    private var meterGatewayListener: PaywallView? = null
    /**
     * Root view of the card. bindView builds binding and sheetBehavior from it, and initialize and
     * hideBottomSheet show or hide it.
     */
    private var cardContainer: View? = null
    /**
     * Set only when bindView gets a non-null container; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: SubscribeBinding
    private lateinit var sheetBehavior: BottomSheetBehavior<View>

    /**
     * These collaborators must be assigned before initialize, because the subscribe, tracking and
     * link methods read them.
     */
    lateinit var eCommClient: LoginController
    lateinit var eventTrackerClient: EventTrackerClient
    lateinit var networkStatus: NetworkStatus
    lateinit var activity: AppCompatActivity
    lateinit var paywallDesignTestViewModel: PaywallDesignTestViewModel
    lateinit var intentFactory: IntentNavigator
    lateinit var remoteConfig: RemoteConfig

    /**
     * Holds every subscription made here so clearDisposables can dispose them together; clear()
     * leaves it usable for later additions.
     */
    private val disposables = CompositeDisposable()

    /**
     * Shows exactly one of the two containers: true makes online VISIBLE and error GONE, and false
     * does the reverse. The !! throw if either view is null in the binding.
     */
    private fun updateErrorVisibility(hasNetworkConnection: Boolean) {
        binding.errorContainer!!.visibility =
                if (hasNetworkConnection) View.GONE else View.VISIBLE
        binding.onlineContainer!!.visibility = if (hasNetworkConnection) View.VISIBLE else View.GONE
    }

    /**
     * Uses INVISIBLE rather than GONE, so the login text keeps its layout space while hidden.
     */
    private fun updateLoginVisibility(isLoginNeeded: Boolean) {
        binding.loginTextView.visibility = if (isLoginNeeded) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Recomputes login visibility from isLoggedIn on each emission and ignores the emitted value.
     * The subscription runs on io and updates views on the main thread. An error is only logged,
     * and the stream then ends. Network state is not checked here, so whichever of this stream and
     * observeNetworkStatus emits last decides the login text.
     */
    private fun subscribeToLoginChanges() {
        disposables += eCommClient.getLoginChanges()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ _ ->
                    updateLoginVisibility(!eCommClient.isLoggedIn())
                }, LoginErrorHandler)
    }

    /**
     * Replaces each URLSpan with the ClickableSpan from createLinkSpan over the same range,
     * changing and returning the object passed in. The start and end are read before removeSpan,
     * because a removed span no longer has a position.
     */
    private fun replaceUrlSpans(messageTxt: Spannable): Spannable {
        messageTxt.getSpans(0, messageTxt.length, URLSpan::class.java).forEach {
            val linkClick = createLinkSpan(it)
            messageTxt.setSpan(
                    linkClick, messageTxt.getSpanStart(it), messageTxt.getSpanEnd(it),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            messageTxt.removeSpan(it)
        }
        return messageTxt
    }

    /**
     * Called once from initialize; sends a gateway/paywall EventAction for the page context taken
     * from the activity.
     */
    private fun trackScreenView(activity: AppCompatActivity) {
        eventTrackerClient.sendEvent(PageContextWrapper.fromActivity(activity),
                EventType.ErrorEventType(),
                EventAction("gateway", "paywall")
        )
    }

    /**
     * Called from LoginSubscriber on each monthly-button click, so it sends one basic event per
     * click.
     */
    private fun trackBasicEvent(activity: AppCompatActivity) {
        val event = Mappable(
                "name" to "gateway",
                "label" to "paywall",
                "type" to "basic"
        )
        eventTrackerClient.sendEvent(
                PageContextWrapper.fromActivity(activity),
                EventType.EventParams(),
                event
        )
    }

    /**
     * A click opens a login intent built from the span's URL. If no activity handles that intent,
     * the failure is logged and nothing else happens. updateDrawState removes the underline and
     * applies the product-landing link color.
     */
    private fun createLinkSpan(urlSpan: URLSpan): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(widget: View) {
                val loginIntent =
                        intentFactory.createLoginIntent(activity.applicationContext, urlSpan.url)
                try {
                    activity.startActivity(loginIntent)
                } catch (exception: ActivityNotFoundException) {
                    AppLogger.logError("Activity was not found for intent, %s",
                            loginIntent.toString()
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(activity.applicationContext, ProductLandingColors.product_landing_link)
            }
        }
    }

    /**
     * Uses FROM_HTML_MODE_LEGACY on API 24 and up; older devices use the one-argument form.
     */
    private fun htmlToSpanned(data: String): Spanned = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        Html.fromHtml(data, Html.FROM_HTML_MODE_LEGACY)
    else
        @Suppress("DEPRECATION")
        Html.fromHtml(data)

    /**
     * Links views to the view model, so bindView must have run first. The bottom-bar stream is
     * nested inside the product-landing stream, which means every product-landing emission adds
     * one more bottom-bar subscription.
     */
    private fun bindViewsAndObservers() {
        // Shared with LoginSubscriber. It holds the monthly SKU id from the latest Buttons state
        // and stays null until one arrives, so a click before prices load passes null to
        // showDialog.
        val updatedBottomBarModel: Ref.ObjectRef<String?> = Ref.ObjectRef()
        updatedBottomBarModel.element = null
        val monthlyPriceButton = binding.variantOneMonthlyPriceButton
        val loginText = binding.loginTextView
        val seeDetailsButton = binding.seeDetailsText
        val hideDetailsButton = binding.hideDetailsTextView
        val crossedOutButtonPrice = binding.bundlePriceText
        // Captured by the bottom-bar lambda so that only one SheetCallback is registered, even
        // when several bottom-bar subscriptions emit.
        var sheetCallbackAdded = false

        // Switches to the expanded layout first and then hands STATE_EXPANDED to the behavior.
        seeDetailsButton.setOnClickListener {
            showExpandedState(
                    binding.seeDetailsText,
                    binding.bundlePriceText,
                    binding.hideDetailsTextView,
                    binding.variantOneMonthlyPriceButton,
                    binding.yearlyPriceTextView,
                    binding.variantOneTermsTextView
            )
            sheetBehavior.j0(BottomSheetBehavior.STATE_EXPANDED)
        }

        // Mirrors the listener above in reverse order: the behavior call comes first and the
        // layout change after.
        hideDetailsButton.setOnClickListener {
            sheetBehavior.j0(BottomSheetBehavior.STATE_COLLAPSED)
            showCollapsedState(
                    binding.seeDetailsText,
                    binding.bundlePriceText,
                    binding.hideDetailsTextView,
                    binding.variantOneMonthlyPriceButton,
                    binding.yearlyPriceTextView,
                    binding.variantOneTermsTextView
            )
        }
        // Each product-landing emission sets the terms text from policyMessages and then requests
        // bottom-bar prices for its basic monthly and yearly SKU ids.
        disposables += paywallDesignTestViewModel.loadProductLanding()
                .subscribe {
                    binding.variantOneTermsTextView.apply {
                        text = replaceUrlSpans(toSpannable(it.policyMessages))
                        // LinkMovementMethod makes the ClickableSpans respond to taps, and the
                        // transparent highlight color hides the tap highlight.
                        movementMethod = LinkMovementMethod.getInstance()
                        highlightColor = Color.TRANSPARENT
                    }
                    disposables += paywallDesignTestViewModel.loadBottomBarModel(
                            listOf(
                                    it.basicPackage.monthSkuId,
                                    it.basicPackage.yearSkuId
                            )
                    ).subscribe {
                        // Adds the SheetCallback on the first bottom-bar emission only.
                        if (!sheetCallbackAdded) {
                            addSheetCallback()
                            sheetCallbackAdded = true
                        }
                        if (it is ProductLandingState.Idle || it is ProductLandingState.Loading)
                            updateErrorVisibility(false)
                        else if (it is ProductLandingState.Buttons) {
                            // Example: a monthlyPrice that renders as "12.00 6.00" shows "12.00"
                            // colored and struck through on both the button and the price text,
                            // with "6.00" left plain; a value with no space is shown unchanged.
                            strikeThroughButton(
                                    "${it.buttonModel.monthlyPrice}",
                                    monthlyPriceButton
                            )
                            strikeThroughText("${it.buttonModel.monthlyPrice}", crossedOutButtonPrice)
                            binding.yearlyPriceTextView.text = "${it.buttonModel.yearlyPrice}"
                            // Stored for the next monthly-button click.
                            updatedBottomBarModel.element = it.buttonModel.monthlySkuId
                        }
                    }
                }
        // These three texts come straight from view-model properties and are set once at bind
        // time, not from a stream.
        binding.brandTextView.text = paywallDesignTestViewModel.variantThreeAlternateBrand
        binding.variantThreeHeadline.text = paywallDesignTestViewModel.variantThreeAlternateTitle
        binding.unlimitedArticleTextView.text = paywallDesignTestViewModel.variantOneHeadlineText
        // Each click shows the dialog with the stored SKU id and tracks a basic event. The
        // subscriber is kept in disposables so that clearDisposables ends it.
        val powerButtonSubscriber = monthlyPriceButton
                .clicks()
                .subscribeWith(
                        LoginSubscriber(
                                Class::class.java, this,
                                updatedBottomBarModel
                        )
                )
        disposables.add(powerButtonSubscriber)
        // A click on the login text only re-enables the listener's buttons.
        val loginTextSubscriber = loginText
                .clicks()
                .subscribeWith(LoginStateSubscriber(Class::class.java, this))
        disposables.add(loginTextSubscriber)
    }

    /**
     * Registered once through addSheetCallback. onStateChanged ignores state changes. onSlide
     * calls setLocked(true) on every slide event when the behavior is a
     * LockableBottomSheetBehavior and does nothing otherwise.
     */
    inner class SheetCallback : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) = Unit
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            if (sheetBehavior is LockableBottomSheetBehavior<*>) {
                (sheetBehavior as LockableBottomSheetBehavior<*>).setLocked(true)
            }
        }
    }

    /**
     * Called only from the first bottom-bar emission in bindViewsAndObservers.
     */
    private fun addSheetCallback() = sheetBehavior.a0(SheetCallback())

    /**
     * Hides the expanded container and shows the subscribe container. See-details fades in over 50
     * ms and the crossed-out price over 350 ms, while the other four views fade out over 350 ms.
     * Each alpha is set before its animation, so every fade starts from a fixed value even if an
     * earlier animation was cut short.
     */
    private fun showCollapsedState(
        seeDetailsButton: View,
        crossedOutPrice: View,
        hideDetailsButton: View,
        powerButton: View,
        subheading: View,
        termsText: View
    ) {
        binding.expandedContainer.run {
            visibility = View.GONE
        }
        binding.hideDetailsTextView.visibility = View.GONE
        binding.subscribeContainer.visibility = View.VISIBLE
        seeDetailsButton.run {
            alpha = 0f
            animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(50)
                    .alpha(1f)
                    .start()
        }
        crossedOutPrice.run {
            alpha = 0f
            animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(350)
                    .alpha(1f)
                    .start()
        }

        hideDetailsButton.run {
            alpha = 1f
            animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(350)
                    .alpha(0f)
                    .start()
        }
        powerButton.run {
            alpha = 1f
            animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(350)
                    .alpha(0f)
                    .start()
        }
        subheading.run {
            alpha = 1f
            animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(350)
                    .alpha(0f)
                    .start()
        }
        termsText.run {
            alpha = 1f
            animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(350)
                    .alpha(0f)
                    .start()
        }
    }

    /**
     * Reverse of showCollapsedState. The hide-details control fades in from 0.4 rather than 0, and
     * subscribeContainer is removed from layout at once instead of fading.
     */
    private fun showExpandedState(
        seeDetailsButton: View,
        crossedOutPrice: View,
        hideDetailsButton: View,
        powerButton: View,
        subheading: View,
        termsText: View
    ) {
        binding.expandedContainer.run {
            visibility = View.VISIBLE
        }
        binding.hideDetailsTextView.visibility = View.VISIBLE
        binding.subscribeContainer.visibility = View.GONE
        seeDetailsButton.run {
            alpha = 1f
            animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(50)
                    .alpha(0f)
                    .start()
        }
        crossedOutPrice.run {
            alpha = 1f
            animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(350)
                    .alpha(0f)
                    .start()
        }

        hideDetailsButton.run {
            alpha = .4f
            animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(350)
                    .alpha(1f)
                    .start()
        }
        powerButton.run {
            alpha = 0f
            animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(350)
                    .alpha(1f)
                    .start()
        }
        subheading.run {
            alpha = 0f
            animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(350)
                    .alpha(1f)
                    .start()
        }
        termsText.run {
            alpha = 0f
            animate()
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(350)
                    .alpha(1f)
                    .start()
        }
    }

    // Colors and strikes through the text up to the first space (the old price).
    private fun strikeThroughText(data: String, textView: TextView): TextView {
        val foregroundColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                        activity.applicationContext,
                        PaywallColors.v3_price_strikethrough_text_color
                )
        )
        val strikethrough = StrikethroughSpan()
        if (data.indexOf(" ") < 0) {
            textView.text = data
            return textView
        }
        // Here data contains a space. Example: "12.00 6.00" gives index 5, so characters 0–4 are
        // colored and then struck.
        val firstValue = applySpan(
                data, foregroundColorSpan, 0, data.indexOf(
                " ",
                0,
                false
        )
        )
        // SpannableString copies the spans of a Spanned source, so the color from the first pass
        // stays when the strikethrough is added over the same range.
        textView.text = applySpan(
                firstValue, strikethrough, 0, firstValue.indexOf(
                " ",
                0,
                false
        )
        )
        return textView
    }

    /**
     * Uses the same two-pass span logic as strikeThroughText, on a Button and with the button's
     * crossed-out color.
     */
    private fun strikeThroughButton(data: String, button: Button): Button {
        val foregroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(activity.applicationContext, PaywallColors.crossed_out_price_button_text_color))
        val strikethrough = StrikethroughSpan()
        if (data.indexOf(" ") < 0) {
            button.text = data
            return button
        }
        val firstValue = applySpan(
                data, foregroundColorSpan, 0, data.indexOf(
                " ",
                0,
                false
        )
        )
        button.text = applySpan(
                firstValue, strikethrough, 0, firstValue.indexOf(
                " ",
                0,
                false
        )
        )
        return button
    }

    /**
     * The cast throws ClassCastException if the Spanned that Html returns is not also Spannable;
     * replaceUrlSpans needs it to be Spannable so it can change the spans.
     */
    private fun toSpannable(data: String): Spannable = htmlToSpanned(data) as Spannable

    /**
     * Copies the sequence, together with any spans it already carries, into a new SpannableString
     * and adds the style over [rangeStart, rangeEnd); the input is left unchanged.
     * SPAN_EXCLUSIVE_INCLUSIVE lets the span grow over text inserted at its end.
     */
    private fun applySpan(sequence: CharSequence, style: CharacterStyle, rangeStart: Int, rangeEnd: Int) : Spannable {
        val s = SpannableString(sequence)
        s.setSpan(style, rangeStart, rangeEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return s
    }

    // Consumes every touch so it does not reach the views behind the card.
    private object TouchBlocker : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent?): Boolean = true
    }

    /**
     * Logs at debug level only; Rx then ends the login-change stream.
     */
    private object LoginErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            AppLogger.logDebugWithThrowable(throwable, "Login Failed")
        }
    }

    /**
     * Logs at debug level only; the network-status stream then ends.
     */
    private object NetworkErrorHandler : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            AppLogger.logDebugWithThrowable(throwable, "Failed to detect network")
        }
    }

    /**
     * Reads updatedBottomBarModel.element at click time rather than at construction, so each click
     * uses the SKU id from the latest price emission.
     */
    class LoginSubscriber
    constructor(
        clazz: Class<*>,
        private val sheet: PaywallTestV3BottomSheet,
        private val updatedBottomBarModel: Ref.ObjectRef<String?>
    ) : LoggingDisposableObserver<Unit>(clazz) {
        override fun onNext(o: Unit) {
            sheet.meterGatewayListener?.showDialog(updatedBottomBarModel.element, sheet.activity)
            sheet.trackBasicEvent(sheet.activity)
        }
    }

    /**
     * Only re-enables buttons on the listener; it sends no event and changes no view here.
     */
    class LoginStateSubscriber
    constructor(clazz: Class<*>, private val sheet: PaywallTestV3BottomSheet) :
            LoggingDisposableObserver<Unit>(clazz) {
        override fun onNext(o: Unit) {
            sheet.meterGatewayListener?.setButtonsEnabled(true)
        }
    }

    /**
     * Must run before initialize. With a null container, binding and sheetBehavior stay
     * uninitialized and later use throws. BottomSheetBehavior.from throws if the view's layout
     * params carry no BottomSheetBehavior.
     */
    fun bindView(meterGatewayListener: PaywallView, cardContainer: View?) {
        this.meterGatewayListener = meterGatewayListener
        this.cardContainer = cardContainer
        cardContainer?.run {
            binding = SubscribeBinding.bind(this)
            sheetBehavior = BottomSheetBehavior.from(this)
        }
    }

    /**
     * initialize already calls this, and each further call adds another subscription. The login
     * text shows only when there is network and no login, and the error container shows only when
     * there is no network.
     */
    fun observeNetworkStatus() {
        disposables += networkStatus.onChange()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hasNetworkAccess ->
                    updateLoginVisibility(hasNetworkAccess && !eCommClient.isLoggedIn())
                    updateErrorVisibility(hasNetworkAccess)
                }, NetworkErrorHandler)
    }

    /**
     * Order matters: bindViewsAndObservers needs the binding from bindView. Calling initialize
     * twice without clearDisposables in between doubles the stream subscriptions.
     */
    fun initialize() {
        bindViewsAndObservers()
        subscribeToLoginChanges()
        observeNetworkStatus()
        trackScreenView(activity)
        cardContainer?.let {
            it.run {
                // TouchBlocker keeps touches from passing through the card while it is shown.
                setOnTouchListener(TouchBlocker)
                visibility = View.VISIBLE
            }
        }
    }

    /**
     * Disposes all current subscriptions but keeps the container usable, so initialize can
     * subscribe again later.
     */
    fun clearDisposables() {
        disposables.clear()
    }

    /**
     * Hides the card and removes the touch blocker so the views behind it receive touches again;
     * it does nothing when cardContainer is null. Subscriptions keep running until
     * clearDisposables is called.
     */
    fun hideBottomSheet() {
        cardContainer.let {
            it?.run {
                visibility = View.GONE
                setOnTouchListener(null)
            }
        }
    }
}
