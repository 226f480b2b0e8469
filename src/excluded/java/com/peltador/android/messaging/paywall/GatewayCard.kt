/*
 * Shows a paywall or regiwall card over page content and tracks its impression and button clicks.
 * init must run first to store the PaywallView listener and the card's root view. show then stores
 * the activity and gateway type and fills the card. For "PAYWALL" the copy is read from
 * RemoteConfig straight away. Any other type fetches copy from MagnoliaApiService and fills the
 * card once the request finishes, with local default strings on error. Every Rx subscription goes
 * into one CompositeDisposable that unsubscribe clears.
 */
package com.peltador.android.messaging.paywall

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import com.peltador.android.analytics.eventtracker.EventAction
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.eventtracker.model.EventType.ErrorEventType
import com.peltador.android.eventtracker.model.EventType.EventParams
import com.peltador.android.messaging.api.GatewayResponse
import com.peltador.android.messaging.api.MagnoliaApiService
import com.peltador.android.messaging.api.MagnoliaUserStatus
import com.peltador.android.messaging.api.MeteredAssetsFallback
import com.peltador.android.messaging.api.MeteredAssetsGatewayResponse
import com.peltador.android.subauth.util.SubauthCookieManager
import com.peltador.android.utils.AppPreferences
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import unnamed.FontCallbackHolder
import unnamed.RemoteConfig
import unnamed.StringResourceIds2
import unnamed.UserData
import unnamed.ViewHelper
import unnamed.ViewIds2
import androidx.core.content.ContextCompat
import unnamed.ClickEvents
import unnamed.LoggingDisposableObserver
import unnamed.ColorResourceIds
import unnamed.FontResourceIds
import unnamed.StyleResourceIds

class GatewayCard {

    /**
     * Used only for the regiwall request; it and the other lateinit services must be assigned
     * before show is called with a non-"PAYWALL" type.
     */
    lateinit var cookieMonster: SubauthCookieManager

    lateinit var magnoliaApiService: MagnoliaApiService

    private var meterGatewayCardContainer: View? = null

    lateinit var appPreferences: AppPreferences

    lateinit var userData: UserData

    /**
     * Holds the gateway request plus every click subscription made by wireUi; clear() in
     * unsubscribe cancels them but leaves the container usable for a later show.
     */
    private val compositeDisposable = CompositeDisposable()
    private var articleLeftVerbiage: AppCompatTextView? = null

    var url: String? = null
    /**
     * gatewayType and activity are assigned only in show; wireUi, getRegiwallMessage and
     * LoginClickSubscriber read them, so reaching those before show throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gatewayType: String
    private lateinit var activity: AppCompatActivity
    lateinit var eventTrackerClient: EventTrackerClient
    private var meterGatewayListener: PaywallView? = null
    lateinit var remoteConfig: RemoteConfig

    /**
     * Always asks as an anonymous user, and the pre-prod flag defaults to false when the
     * preference is absent. A failed call switches to the fallback stream; if that also fails,
     * wireUi(null) fills the card with default strings.
     */
    private fun getRegiwallMessage(assetType: String) {
        val userCookieHeader = cookieMonster.buildUserCookieHeader(userData)
        val isPreProd = appPreferences.getBoolean(
            activity.getString(StringResourceIds2.messaging_beta_settings_pre_prod_key),
            false
        )
        val userStatus = MagnoliaUserStatus.ANONYMOUS.value

        val assetTypeNormalized = assetType

        val disposable = magnoliaApiService.gateway(
            userCookieHeader, isPreProd, assetTypeNormalized, userStatus
        )
            .onErrorResumeNext(MeteredAssetsFallback.fallbackMeteredAssets(magnoliaApiService))
            .subscribe(
                Consumer<MeteredAssetsGatewayResponse> { response -> wireUi(response.gateway) },
                Consumer<Throwable> { t ->
                    Log.w("GatewayCard", "Gateway request failed, using default text", t)
                    wireUi(null)
                }
            )
        // Added here so unsubscribe also cancels a request still in flight.
        compositeDisposable.add(disposable)
    }

    private fun hideLogin() {
        meterGatewayCardContainer?.findViewById<View>(ViewIds2.loginContainer)?.visibility =
            View.GONE
    }

    private fun sendImpressionEvent(gatewayType: String, activity: AppCompatActivity) {
        // Any type other than "PAYWALL" is reported as "regiwall".
        val eventName =
            if (gatewayType == "PAYWALL") "paywall"
            else "regiwall"
        eventTrackerClient.sendEvent(
            PageContextWrapper.factory.create(activity),
            ErrorEventType(),
            EventAction("gateway", eventName)
        )
    }

    /**
     * Called from LoginClickSubscriber on each card button click.
     */
    internal fun sendInteractionEvent(gatewayType: String, activity: AppCompatActivity) {
        val eventName =
            if (gatewayType == "PAYWALL") "see my options"
            else "create account"
        eventTrackerClient.sendEvent(
            PageContextWrapper.factory.create(activity),
            EventParams(),
            EventAction("gateway", eventName)
        )
    }

    private fun showLogin() {
        meterGatewayCardContainer?.findViewById<View>(ViewIds2.loginContainer)?.visibility =
            View.VISIBLE
    }

    /**
     * Builds the card copy. Paywall text comes from RemoteConfig. Regiwall text comes from the
     * response fields, and a null response or a null field falls back to a string resource for the
     * button and title only.
     */
    private fun wireUi(gatewayResponse: GatewayResponse?) {
        val cardLayout = meterGatewayCardContainer?.findViewById<LinearLayout>(ViewIds2.card)
        // The card's parent must give FrameLayout params; with a null container or card this cast
        // throws.
        val layoutParams = cardLayout?.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.CENTER
        cardLayout.layoutParams = layoutParams

        val isPaywall = gatewayType == "PAYWALL"
        // The elvis binds only to the regiwall branch, so a regiwall with a null response gets
        // regiwall_default_button_text.
        val buttonText = if (isPaywall) remoteConfig.meterGatewayPaywallButton()
            else gatewayResponse?.fields?.buttonText
                ?: activity.getString(StringResourceIds2.regiwall_default_button_text)
        meterGatewayCardContainer?.findViewById<Button>(ViewIds2.cardButton)?.apply {
            typeface = FontCallbackHolder.getFont(context.applicationContext, FontResourceIds.font_franklin_medium)
            paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
            text = buttonText
        }?.let {
            // Each wireUi call adds one more click subscription to the button.
            compositeDisposable.add(ClickEvents.clicks(it).subscribeWith(
                LoginClickSubscriber(Class::class.java, this, it, isPaywall)))

        }

        // No default exists for the offer, so a regiwall without one hides this text view.
        val explanatoryText =
            if (isPaywall) remoteConfig.meterGatewayOffer() else gatewayResponse?.fields?.offer
        // Same precedence as the button: for example, a null response gives
        // regiwall_default_title, while the paywall value is used as returned.
        val articleLeftVerbiageText =
            if (isPaywall) remoteConfig.meterGatewayPaywallValue() else gatewayResponse?.fields?.title
                ?: activity.getString(StringResourceIds2.regiwall_default_title)

        meterGatewayCardContainer?.findViewById<TextView>(ViewIds2.gatewayExplanatoryText)?.apply {
            visibility = if (explanatoryText.isNullOrBlank()) View.GONE else View.VISIBLE
            text = explanatoryText
            // A blank title switches the explanatory text to the meter_gateway_text colour.
            if (articleLeftVerbiageText.isBlank()) {
                setTextColor(ContextCompat.getColor(context,
                    ColorResourceIds.meter_gateway_text
                ))
            }
        }

        meterGatewayCardContainer?.findViewById<View>(ViewIds2.gatewayBottomSpace)?.visibility =
            View.VISIBLE

        articleLeftVerbiage = meterGatewayCardContainer?.findViewById(ViewIds2.articleLeftVerbiage)

        // The !! throws if init was given a null container; each tap enables the listener's
        // buttons according to isPaywall.
        compositeDisposable.add(
            ClickEvents.clicks(meterGatewayCardContainer!!.findViewById<View>(ViewIds2.loginContainer))
                .subscribe(Consumer { meterGatewayListener?.setButtonsEnabled(isPaywall) })
        )

        (meterGatewayCardContainer?.findViewById<TextView>(ViewIds2.articleLeftVerbiage) as TextView).apply {
            // The title view is shown only for a non-blank title. The span covers the whole text,
            // 0 to length, applying TextView_Meter_ArticleLeft.
            articleLeftVerbiage?.let { ViewHelper.setVisible(it, !articleLeftVerbiageText.isBlank()) }
            articleLeftVerbiageText.takeIf{ it.isNotBlank() }?.let {
                articleLeftVerbiage?.text =
                    SpannableStringBuilder().apply {
                        append(it)
                        setSpan(
                            TextAppearanceSpan(
                                context,
                                StyleResourceIds.TextView_Meter_ArticleLeft
                            ), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
            }
        }
    }

    /**
     * Removing the touch listener lets touches reach the views behind again.
     */
    fun hide() {
        meterGatewayCardContainer?.let {
            it.visibility = View.GONE
            it.setOnTouchListener(null)
        }
    }

    /**
     * The container may be null, but show then fails inside wireUi, so a real view is needed
     * before show.
     */
    fun init(meterGatewayListener: PaywallView, meterGatewayCardContainer: View?) {
        this.meterGatewayListener = meterGatewayListener
        this.meterGatewayCardContainer = meterGatewayCardContainer
    }

    fun show(isOffNet: Boolean, gatewayType: String, activity: AppCompatActivity, assetType: String) {
        // The listener's showContent runs before the card is filled; for a regiwall the copy
        // appears later, once the request ends.
        meterGatewayListener?.showContent()
        this.activity = activity
        this.gatewayType = gatewayType
        if (gatewayType == "PAYWALL") {
            wireUi(null)
        } else {
            getRegiwallMessage(assetType)
        }
        sendImpressionEvent(gatewayType, activity)
        this.meterGatewayCardContainer?.let {
            // From here the card swallows every touch until hide is called.
            it.setOnTouchListener(NoOpTouchListener())
            it.visibility = View.VISIBLE
        }
        // The login container is shown only for off-net users.
        if (isOffNet) {
            showLogin()
        } else {
            hideLogin()
        }
    }

    fun unsubscribe() {
        compositeDisposable.clear()
    }

    /**
     * Each click marks the listener as loading with isPaywall and sends the interaction event.
     * Nothing happens when no listener was set.
     */
    internal inner class LoginClickSubscriber(
        clazz: Class<*>,
        private val card: GatewayCard,
        private val button: Button,
        private val isPaywall: Boolean
    ) : LoggingDisposableObserver<Unit>(clazz) {
        override fun onNext(click: Unit) {
            card.meterGatewayListener?.let {
                it.setLoading(isPaywall)
                card.sendInteractionEvent(card.gatewayType, card.activity)
            }

        }
    }

    private class NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {}
    }

    // Consumes every touch so it does not reach the views behind the card.
    private class NoOpTouchListener: View.OnTouchListener {
        override fun onTouch(view: View, event: MotionEvent) : Boolean {
            return true
        }
    }
}
