/*
 * Meter regiwall card. It follows the same flow as the paywall card, but uses the regiwall
 * remote-config texts and event names. When its view is created, it tracks an impression and binds
 * the shared gateway card layout. A tap on the card button logs a create-account tap and then
 * emits CreateAccount, and a tap on the login container emits Login. Both click subscriptions are
 * added to the base class disposables.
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

class MeterRegiwallGateway : MeterRegiwallGatewayBase() {

    override val type: Gateway.Type = Gateway.Type.METER_REGIWALL

    @Inject
    lateinit var eventTrackerClient: EventTrackerClient

    @Inject
    lateinit var remoteConfig: RemoteConfig

    /**
     * Found during bindCard; null before that or if the layout lacks articleLeftVerbiage.
     */
    private var articleLeftView: AppCompatTextView? = null

    private fun trackRegiwallShown() {
        eventTrackerClient.track(PageLocation.of(this),
            EventAction.Impression(),
            EventProperties("gateway", "regiwall")
        )
    }

    private fun trackCreateAccount() {
        eventTrackerClient.track(PageLocation.of(this),
                EventAction.Tap(),
                EventProperties("gateway", "create account")
        )
    }

    /**
     * Needs an inflated view. The optional lookups skip missing widgets, but requireView and both
     * !! assertions throw when the view or the loginContainer and articleLeftVerbiage ids are
     * missing.
     */
    private fun bindCard() {
        val buttonText = remoteConfig.regiwallButtonText()

        val createAccount = view?.findViewById<Button>(R.id.cardButton)?.apply {
            typeface = ResourcesCompat.getFont(context.applicationContext, R.font.font_franklin_medium)
            // Adds subpixel positioning to the current flags instead of overwriting them.
            paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
            text = buttonText
        }

        createAccount?.let {
            // The observer gets this so it can call the private trackCreateAccount and push into
            // actions().
            disposables.add(it.clicks().subscribeWith(RegiwallButtonObserver(MeterRegiwallGateway::class.java, this)))
        }

        val explanatoryString = remoteConfig.regiwallExplanatoryText()

        view?.findViewById<TextView>(R.id.gatewayExplanatoryText)?.apply {
            visibility = View.VISIBLE
            text = explanatoryString
        }

        view?.findViewById<View?>(R.id.gatewayBottomSpace)?.apply {
            visibility = View.VISIBLE
        }

        articleLeftView = view?.findViewById(R.id.articleLeftVerbiage)

        // Login taps emit Login, and stream errors go to logError.
        disposables.add(
                requireView().findViewById<View>(R.id.loginContainer)!!
                        .clicks()
                        .subscribe(
                                this::onLoginClick,
                                ::logError
                        )
        )

        // This is the same view as articleLeftView. It is fetched here as non-null to supply the
        // context for the style span.
        val articleLeftTextView = requireView().findViewById<TextView>(R.id.articleLeftVerbiage)!!
        val string = remoteConfig.regiwallArticleLeftText()
        // Hides the line with GONE when the text is blank, for example "" or " ", so no empty gap
        // remains. Otherwise it is shown.
        articleLeftView?.visibility = if (string.isNotBlank()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (string.isNotBlank()) {
            SpannableStringBuilder().apply {
                append(string)
                // The whole string, from 0 to its length, gets the article-left appearance, and
                // the exclusive bounds stop the span from growing at its edges.
                setSpan(TextAppearanceSpan(articleLeftTextView.context, R.style.TextView_Meter_ArticleLeft), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }.let {
                articleLeftView?.text = it
            }
        }
    }

    private fun onLoginClick(clickEvent: Unit) {
        actions().onNext(Gateway.Action.Login)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_meter_gateway_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The impression is logged before bindCard, so it is recorded even if binding fails.
        trackRegiwallShown()
        bindCard()
    }

    /**
     * On each click, tracks the create-account tap and then emits CreateAccount.
     */
    class RegiwallButtonObserver(loggingClass: Class<out Any>, private val gateway: MeterRegiwallGateway) : LoggingDisposableObserver<Unit>(loggingClass) {
        override fun onNext(clickEvent: Unit) {
            gateway.trackCreateAccount()
            gateway.actions().onNext(Gateway.Action.CreateAccount)
        }
    }

    companion object
}
