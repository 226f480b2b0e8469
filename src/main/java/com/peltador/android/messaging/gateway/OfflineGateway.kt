/*
 * Offline card. When its view is created, it writes the remote-config message into the
 * articleLeftVerbiage slot with the article-left style. It then sets up an OK button whose clicks
 * emit Dismiss through actions(). Unlike the meter cards, it tracks no analytics events.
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
import androidx.core.content.res.ResourcesCompat
import javax.inject.Inject
import unnamed.LoggingDisposableObserver
import com.peltador.android.R
import unnamed.RemoteConfig
import com.jakewharton.rxbinding3.view.clicks

class OfflineGateway : OfflineGatewayBase() {

    override val type: Gateway.Type = Gateway.Type.OFFLINE

    @Inject
    lateinit var remoteConfig: RemoteConfig

    private fun bindMessage() {
        // Returns early when the fragment has no view, so the lookups below only run on an
        // inflated layout.
        view?.context ?: return
        remoteConfig.messageText().let { content ->
            SpannableStringBuilder().apply {
                append(content)
                // The nullable lookup is cast to a non-null TextView, so a missing view or id
                // throws here.
                val messageView = view?.findViewById<View>(R.id.articleLeftVerbiage) as TextView
                setSpan(TextAppearanceSpan(messageView.context, R.style.TextView_Meter_ArticleLeft), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                // The text is not checked for blank and visibility is left unchanged, so an empty
                // config value just leaves the slot empty.
                messageView.text = this
            }
        }
    }

    private fun setupOkButton() {
        bindMessage()
        view?.findViewById<Button>(R.id.cardButton)?.apply {
            typeface = ResourcesCompat.getFont(context.applicationContext, R.font.font_franklin_medium)
            paintFlags = paintFlags or Paint.SUBPIXEL_TEXT_FLAG
            text = context.getString(R.string.offline_dialog_btn_ok)
        }?.let {
            disposables.add(it.clicks().subscribeWith(OfflineButtonObserver(OfflineGateway::class.java, this)))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_offline_card, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOkButton()
    }

    /**
     * Each OK click emits Dismiss and records no tracking.
     */
    class OfflineButtonObserver(loggingClass: Class<out Any>, private val gateway: OfflineGateway) : LoggingDisposableObserver<Unit>(loggingClass) {
        override fun onNext(clickEvent: Unit) {
            gateway.actions().onNext(Gateway.Action.Dismiss)
        }
    }
}
