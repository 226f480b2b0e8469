package com.peltador.android.push

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.peltador.android.R
import com.peltador.android.notification.DefaultNotificationActionProvider
import com.peltador.android.notification.NotificationTrampolineActivity
import unnamed.Logger
import unnamed.PushClickIntents
import unnamed.PushClickPendingIntents
import unnamed.PushClickMessage

/**
 * Turns an incoming breaking-news push (its payload as String extras, as HandleIncomingBNAWorker hands it over) into
 * the alert's notification on the breaking-news channel; a tap opens the push layer's click tracking
 * (PushClickTrackingActivity), which records the click and opens NotificationTrampolineActivity, which routes to the
 * alert's link.
 */
class MessagingHelper {

    fun onMessage(context: Context, intent: Intent) {
        val extras = intent.extras
        val data = extras?.keySet()?.associateWith { extras.getString(it) }.orEmpty()
        val title = data["title"]
        val message = data["message"]
        // A payload with neither a title nor a message has nothing to show.
        if (title.isNullOrEmpty() && message.isNullOrEmpty()) {
            Logger.log("Breaking news push without title or message: $data")
            return
        }
        // A non-empty update_id gives the same id every time, so an update replaces the alert it updates.
        val notificationId = data["update_id"]?.takeIf { it.isNotEmpty() }?.hashCode()
            ?: "$message${System.currentTimeMillis()}".hashCode()
        // The campaign and send ids use the payload keys of the push delivery analytics (PushAnalyticsEvents).
        val click = PushClickMessage(
            campaignId = data["campaignId"],
            batchSendId = data["sendId"],
            title = title,
            body = message,
            topicTag = CHANNEL_ID,
            destinationUri = data["uri"],
            destinationUrl = data["url"] ?: data["link"],
        )
        val trampoline = PendingIntent.getActivity(
            context,
            notificationId,
            PushClickIntents.toIntent(Intent(context, NotificationTrampolineActivity::class.java), click),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
        )
        // The tap goes first to the push layer's click tracking, which records the click and then opens the trampoline.
        val tap = PushClickPendingIntents.createPushClickIntent(context, trampoline, notificationId, click)
        val notification = NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.t_logo_white_notification)
            .setContentTitle(if (title.isNullOrEmpty()) context.getString(R.string.app_name) else title)
            .setContentText(message)
            .setStyle(NotificationCompat.BigTextStyle().bigText(message))
            .setContentIntent(tap)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        // An alert with a web address gets the Save and Share actions (NotificationContentBuilder's order).
        click.destinationUrl?.takeIf { it.isNotBlank() }?.let { url ->
            val actions = DefaultNotificationActionProvider(context.applicationContext as Application)
            actions.applyTitle(notification, url)
            actions.applyTitleAndText(notification, title.orEmpty(), url)
        }
        val manager = context.getSystemService(NotificationManager::class.java) ?: return
        ensureChannel(context, manager)
        manager.notify(notificationId, notification.build())
    }

    private fun ensureChannel(context: Context, manager: NotificationManager) {
        if (manager.getNotificationChannel(CHANNEL_ID) == null) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, context.getString(R.string.breaking_news_channel_name),
                    NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }

    companion object {
        /** The breaking-news channel, whose id is also the push topic tag of breaking news. */
        const val CHANNEL_ID = "breaking-news"
    }
}
