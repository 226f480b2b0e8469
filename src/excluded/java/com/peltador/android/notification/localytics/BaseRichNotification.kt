/*
 * Holds the shared builder and accent color for rich notifications and implements the
 * LocalyticsNotifier steps that configure them. scheduleIntent stores the content text and applies
 * the common settings, including the content intent. addAction then hands that stored text and the
 * title to a BigTextStyle, binds the style to the builder with setBuilder and keeps the
 * Notification it builds, which buildDefaultNotification returns. applyLocalyticsActions changes
 * the builder it is given only when the data carries a deep link.
 */
package com.peltador.android.notification.localytics

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import com.peltador.android.push.R
import androidx.core.content.ContextCompat

abstract class BaseRichNotification(
        protected val builder: NotificationCompat.Builder, context: Context) : LocalyticsNotifier {
    /**
     * Set only by addAction and lateinit, so calling buildDefaultNotification before addAction
     * throws.
     */
    private lateinit var notification: Notification
    /**
     * Set by scheduleIntent and read by addAction, so scheduleIntent must run first.
     */
    private lateinit var contentText : String
    private val accentColor : Int

    override fun scheduleIntent(contentText: String, contentIntent: PendingIntent) {
        this.contentText = contentText
        builder.E(R.drawable.t_logo_white_notification)
                .m(accentColor)
                .p(contentText)
                .j(true)
                .s(4)
                .o(contentIntent)
    }

    override fun applyLocalyticsActions(notificationBuilder: NotificationCompat.Builder, data: RichNotificationData, toolbox: NotificationToolbox): NotificationCompat.Builder {
        if (data.hasDeepLink()) {
            notificationBuilder.o(IntentDecorator(data.intent).decorateWith(toolbox, data.deepLinkUrl, data.notificationId))

        }
        return notificationBuilder
    }

    override fun buildDefaultNotification(): Notification {
        return notification
    }

    override fun addAction(contentTitle: String, bigTextStyle: NotificationCompat.BigTextStyle) {
        this.builder.q(contentTitle)
        bigTextStyle.m(contentText)
                .n(contentTitle)
                .setBuilder(this.builder)
        notification = bigTextStyle.build()
    }

    /**
     * Resolved once from the constructor's context, so the class does not need to keep a Context.
     */
    init {
        accentColor = ContextCompat.getColor(context, R.color.ds_notification_black)
    }
}
