/*
 * Shows a paywall card inside a host view supplied through attach, which must run with a non-null
 * container before show because show reads the lateinit binding. show wires the views, starts the
 * login and network observers, logs an impression and reveals the container; hide conceals it and
 * dispose clears the Rx subscriptions. wireUI loads a product landing model from the view model,
 * renders its policy HTML with in-app links, then asks for pricing of the monthly and yearly SKU
 * ids. A successful price fills the struck-through price text and stores the SKU that the
 * subscribe button later hands to the listener. An offline or failed pricing result, like a lost
 * network, swaps the subscribe area for the no-connection area.
 */
package com.peltador.android.messaging.paywall.variant_one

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
import android.widget.TextView

import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.productlanding.ProductLandingModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.rxObservable

import unnamed.Logger as AppLogger
import com.peltador.android.entitlements.ECommClient
import unnamed.EventData
import unnamed.EventSubject
import unnamed.IntentFactory
import unnamed.LoggingObserver
import unnamed.MessagingColors
import unnamed.MeterGatewayListener
import com.peltador.android.utils.NetworkStatus
import com.peltador.android.eventtracker.context.PageContext
import unnamed.PaywallVariantOneCardBinding
import unnamed.PricingState
import unnamed.ProductLandingColors
import unnamed.RemoteConfig
import com.jakewharton.rxbinding3.view.clicks
import unnamed.lifecycleScope

class PaywallTestV1BottomSheet {

    /**
     * Assigned only in attach when the container is non-null; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PaywallVariantOneCardBinding
    private var meterGatewayListener: MeterGatewayListener? = null

    lateinit var remoteConfig: RemoteConfig

    lateinit var networkStatus: NetworkStatus

    lateinit var paywallDesignTestViewModel: PaywallDesignTestViewModel

    lateinit var eventTrackerClient: EventTrackerClient

    lateinit var eCommClient: ECommClient

    lateinit var intentFactory: IntentFactory

    /**
     * Collects the view-model, pricing, click and network subscriptions; the login flow is not in
     * here, as it is scoped to the activity's lifecycleScope instead.
     */
    private val disposables = CompositeDisposable()

    lateinit var activity: AppCompatActivity

    private var container: View? = null

    private fun trackSubscribeNowEvent(activity: AppCompatActivity) {
        eventTrackerClient.sendEvent(
            PageContext.from(activity),
            EventSubject.Interaction(),
            EventData("gateway", "subscribe now")
        )
    }

    /**
     * The returned span opens the original URL through intentFactory using the application
     * context, and draws the link in the product landing link color with no underline.
     */
    private fun createLinkSpan(urlSpan: URLSpan) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            intentFactory
                .openUrl(activity.applicationContext, urlSpan.url)
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.apply {
                isUnderlineText = false
                color = ContextCompat.getColor(
                    activity.applicationContext,
                    ProductLandingColors.product_landing_link
                )
            }
        }
    }

    // Html.fromHtml(String) is deprecated but still needed below API 24
    @Suppress("DEPRECATION")
    private fun fromHtml(source: String?) =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
            source,
            Html.FROM_HTML_MODE_LEGACY
        )
        else Html.fromHtml(source)

    private fun wireUI() {
        // Shared between the pricing callback, which writes it, and the subscribe click, which
        // reads it; it stays null until a Success pricing state arrives, so a click before then
        // passes null.
        val selectedSku = Ref.ObjectRef<String>()
        val agreedToPricing = binding.variantOneMonthlyPriceButton
        val loginText = binding.loginText
        // Emits one model; the pricing request is subscribed inside this callback, so it starts
        // only after the model is available.
        val viewData = rxObservable<ProductLandingModel> {
            send(paywallDesignTestViewModel.getProductLandingModel())
        }
            .subscribe { productLandingModel: ProductLandingModel ->
                binding.policyText.run {
                    // replaceUrlSpans needs a mutable Spannable, which is why the parsed HTML is
                    // cast rather than used as a Spanned.
                    text = htmlToSpannable(productLandingModel.policyMessages)
                        .replaceUrlSpans()
                    movementMethod = LinkMovementMethod.getInstance()
                    // A transparent highlight stops the tapped link from flashing a background
                    // color.
                    highlightColor = Color.TRANSPARENT
                }

                rxObservable<PricingState> {
                    send(
                        paywallDesignTestViewModel.getPricing(
                            arrayListOf(
                                productLandingModel.basicPackage.monthSkuId,
                                productLandingModel.basicPackage.yearSkuId
                            )
                        )
                    )
                }.subscribe { state ->
                    if (state is PricingState.Offline || state is PricingState.Error) {
                        // Offline and Error are handled alike: the subscribe area is removed from
                        // layout and the no-connection area shown.
                        binding.subscribeContainer.visibility = View.GONE
                        binding.noConnectionContainer.visibility = View.VISIBLE
                    } else if (state is PricingState.Success) {
                        val price = state.details().price().toString()
                        // The price string goes through applyStrikethroughPrice, so only its first
                        // word is struck through.
                        applyStrikethroughPrice(price, binding.bundlePriceText)
                        selectedSku.element = state.details().sku()
                    }
                }.also { disposables += it }
            }

        disposables += viewData

        binding.titleText.text = paywallDesignTestViewModel.getTitle()
        val disposable =
            agreedToPricing.clicks()
                .subscribeWith(object : LoggingObserver<Unit>(Class::class.java) {
                    override fun onNext(t: Unit) {
                        // The subscribe event is tracked only when a listener is attached, so
                        // clicks without one are neither forwarded nor logged.
                        if (meterGatewayListener != null) {
                            meterGatewayListener?.onSubscribeClicked(selectedSku.element, activity)
                            trackSubscribeNowEvent(activity)
                        }
                    }
                })
        disposables.add(disposable)

        val loginDisposable = loginText.clicks()
            .subscribeWith(object : LoggingObserver<Unit>(Class::class.java) {
                override fun onNext(t: Unit) {
                    // Always passes true; nothing is sent when no listener is attached.
                    meterGatewayListener?.onLoginClicked(true)
                }
            })
        disposables.add(loginDisposable)
    }

    /**
     * Only the text before the first space is colored and struck through. For "9.99 monthly" that
     * is "9.99", range 0 to 4. A price with no space is shown as it is.
     */
    private fun applyStrikethroughPrice(price: String, originalPriceTextView: TextView): TextView {
        // With no space, such as "9.99", indexOf returns -1 and the text is set plain, avoiding a
        // span with a negative end.
        if (price.indexOf(" ") < 0) {
            originalPriceTextView.text = price
            return originalPriceTextView
        }
        val colored: Spannable = applySpan(
            text = price,
            characterStyle = ForegroundColorSpan(
                ContextCompat.getColor(
                    activity.applicationContext,
                    MessagingColors.price_strikethrough_text_color
                )
            ),
            from = 0,
            until = price.indexOf(" ")
        )

        // SpannableString copies the color span from the Spanned input, so the result carries both
        // the color and the strikethrough over the same range.
        originalPriceTextView.text = applySpan(
            text = colored,
            characterStyle = StrikethroughSpan(),
            from = 0,
            until = colored.indexOf(" ")
        )

        return originalPriceTextView
    }

    /**
     * Throws ClassCastException if the parsed result is not a Spannable.
     */
    private fun htmlToSpannable(description: String) = fromHtml(description) as Spannable
    private fun applySpan(
        text: CharSequence,
        characterStyle: CharacterStyle,
        from: Int,
        until: Int
    ) =
        SpannableString(text).apply {
            setSpan(characterStyle, from, until, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }

    private fun setLoginVisible(visible: Boolean) {
        binding.loginText.apply {
            // GONE, not INVISIBLE, so the hidden login text takes no layout space.
            visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    private fun observeLoginEvents() {
        // Each emitted Boolean toggles the login text; an error is logged and ends collection, and
        // the job is cancelled with the activity's lifecycle, not by dispose.
        eCommClient.loginChanges()
            .onEach { visible: Boolean ->
                setLoginVisible(visible)
            }
            .catch { e -> AppLogger.error(e, "Login Failed") }
            .launchIn(activity.lifecycleScope)
    }

    // Swaps each URLSpan for a ClickableSpan that opens the link through intentFactory
    private fun Spannable.replaceUrlSpans(): Spannable {
        // getSpans returns an array, so removing spans inside the loop does not disturb the
        // iteration.
        for (span in getSpans(0, length, URLSpan::class.java)) {
            setSpan(
                createLinkSpan(span),
                getSpanStart(span),
                getSpanEnd(span),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Removing the URLSpan leaves the new span as the only clickable one over that range.
            removeSpan(span)
        }
        return this
    }

    fun subscribeNetworkStatus() {
        // The status source is subscribed on the IO scheduler while view updates are delivered on
        // the main thread.
        disposables += networkStatus.onChange()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { isNetworkAvailable: Boolean ->
                    setLoginVisible(isNetworkAvailable && eCommClient.isLoggedIn().not())
                    with(binding) {
                        // The two containers are always set opposite each other, so exactly one of
                        // them is visible after each network change.
                        subscribeContainer.visibility =
                            if (isNetworkAvailable) View.VISIBLE else View.GONE
                        noConnectionContainer.visibility =
                            if (isNetworkAvailable) View.GONE else View.VISIBLE
                    }
                },
                { throwable: Throwable ->
                    AppLogger.error(
                        throwable,
                        "Failed to detect network"
                    )
                }
            )
    }

    private fun trackPaywallView(activity: AppCompatActivity) {
        eventTrackerClient.sendEvent(
            PageContext.from(activity),
            EventSubject.Impression(),
            EventData("gateway", "paywall")
        )
    }

    fun show() {
        // Wiring runs first so the binding is populated before the observers touch its views.
        wireUI()

        observeLoginEvents()

        subscribeNetworkStatus()

        trackPaywallView(activity)

        container?.let {
            // Returning true consumes every touch on the container so it does not reach views
            // behind the card.
            it.setOnTouchListener { _, _ ->
                true
            }

            it.visibility = View.VISIBLE
        }
    }

    fun dispose() {
        // clear, unlike dispose, keeps the composite usable, so a later show can add new
        // subscriptions.
        disposables.clear()
    }

    fun hide() {
        container?.let {
            it.visibility = View.GONE
            // Dropping the listener lets the hidden container stop consuming touches.
            it.setOnTouchListener(null)
        }
    }

    fun attach(meterGatewayListener: MeterGatewayListener, meterGatewayCardContainer: View?) {
        this.meterGatewayListener = meterGatewayListener
        this.container = meterGatewayCardContainer
        // A null container leaves binding unset, so a later show would throw on first access.
        meterGatewayCardContainer?.let {
            this.binding = PaywallVariantOneCardBinding.bind(it)
        }
    }
}
