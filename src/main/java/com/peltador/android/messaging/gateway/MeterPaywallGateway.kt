/*
 * Meter paywall card. When its view is created, it records an impression event, then fills the
 * shared gateway card layout with text from remote config. It also wires two click streams so that
 * taps become Gateway actions pushed into actions(). The card button logs a tap event and then
 * emits SeeOptions, and the login container emits Login. Both subscriptions go into the
 * disposables held by the base class.
 */
package com.peltador.android.messaging.gateway

import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import javax.inject.Inject
import unnamed.LoggingDisposableObserver
import com.peltador.android.R
import unnamed.EventAction
import unnamed.EventProperties
import unnamed.PageLocation
import unnamed.RemoteConfig
import com.jakewharton.rxbinding3.view.clicks
import unnamed.logError

/**
 * Fragment that displays the meter paywall card
 */
class MeterPaywallGateway : MeterPaywallGatewayBase() {

    override val type: Gateway.Type = Gateway.Type.METER_PAYWALL

    @Inject
    lateinit var eventTrackerClient: EventTrackerClient

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Set during bindCard from the articleLeftVerbiage id; stays null until then.
     */
    private var articleLeftView: AppCompatTextView? = null

    private fun trackPaywallShown() {
        eventTrackerClient.track(PageLocation.of(this),
                EventAction.Impression(),
                EventProperties("gateway", "paywall"))
    }

    private fun trackSeeOptions() {
        eventTrackerClient.track(PageLocation.of(this),
                EventAction.Tap(),
                EventProperties("gateway", "see my options")
        )
    }

    /**
     * Must run after the view is inflated. The view?. lookups quietly skip widgets that are
     * absent, but requireView, the !! on loginContainer and the cast further down throw if the
     * view or those ids are missing.
     */
    private fun bindCard() {
        val strings = remoteConfig.cardButtonText()
        val seeOptions = view?.findViewById<Button>(R.id.cardButton)?.apply {
            typeface = ResourcesCompat.getFont(context.applicationContext, R.font.font_franklin_medium)
            // The or keeps the existing paint flags and adds subpixel text positioning rather than
            // replacing them.
            paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
            text = strings
        }

        seeOptions?.let {
            // Passing this lets the nested observer call the private trackSeeOptions and reach
            // actions().
            disposables.add(it.clicks().subscribeWith(PaywallButtonObserver(MeterPaywallGateway::class.java, this)))
        }

        val explanatoryString = remoteConfig.explanatoryText()
        view?.findViewById<TextView>(R.id.gatewayExplanatoryText)?.apply {
            visibility = View.VISIBLE
            text = explanatoryString
        }

        view?.findViewById<View?>(R.id.gatewayBottomSpace)?.apply {
            visibility = View.VISIBLE
        }

        articleLeftView = view?.findViewById(R.id.articleLeftVerbiage)

        // Failures on this click stream are passed to logError rather than left without an error
        // handler.
        disposables.add(
                requireView().findViewById<View>(R.id.loginContainer)!!
                        .clicks()
                        .subscribe(
                                this::onLoginClick,
                                ::logError
                        )
        )

        // This is the same widget as articleLeftView. Here it is used only for its context when
        // building the style span.
        val articleLeftTextView = requireView().findViewById<View>(R.id.articleLeftVerbiage) as TextView
        val string = remoteConfig.articleLeftText()
        // A blank value such as "  " gives GONE, so the line takes no space. Any other value is
        // shown and styled below.
        articleLeftView?.visibility = if (string.isNotBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (string.isNotBlank()) {
            SpannableStringBuilder().apply {
                append(string)
                // The span runs from 0 to the full length, and exclusive bounds keep it from
                // spreading to text inserted at either edge.
                setSpan(TextAppearanceSpan(articleLeftTextView.context, R.style.TextView_Meter_ArticleLeft), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let {
                articleLeftView?.text = it
            }
        }
    }

    /**
     * The Unit parameter goes unused; it exists so this matches the subscribe consumer for click
     * events.
     */
    private fun onLoginClick(clickEvent: Unit) {
        actions().onNext(Gateway.Action.Login)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_meter_gateway_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The impression is tracked before bindCard runs, so it is recorded even when binding
        // throws.
        trackPaywallShown()
        bindCard()
    }

    /**
     * On each card-button click, logs the tap first and then emits SeeOptions into the gateway's
     * action stream.
     */
    class PaywallButtonObserver(loggingClass: Class<out Any>, private val gateway: MeterPaywallGateway) : LoggingDisposableObserver<Unit>(loggingClass) {
        override fun onNext(clickEvent: Unit) {
            gateway.trackSeeOptions()
            gateway.actions().onNext(Gateway.Action.SeeOptions)
        }
    }

    companion object
}
