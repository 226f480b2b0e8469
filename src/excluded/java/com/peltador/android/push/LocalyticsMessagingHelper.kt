/*
 * Turns an incoming push data map into a posted notification. handleMessage picks a notification
 * id and reports the push to Localytics when the map has an "ll" key. It then calls showMessage,
 * which builds a top-stories notification inside a rich builder. Messages with an attachment URL
 * are posted from the rich builder's callback; the others are tracked, styled with big text and
 * posted directly. Every delivery shares one CompositeDisposable, which clearDisposables empties.
 */
package com.peltador.android.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import com.localytics.androidx.Localytics
import com.peltador.android.R
import com.peltador.navigation.deeplink.DeepLinkManager
import io.reactivex.disposables.CompositeDisposable
import unnamed.BigTextStyle
import unnamed.MessageProvider
import unnamed.NotificationBuilder
import unnamed.NotificationBuilderProvider
import unnamed.NotificationDependencies
import unnamed.NotificationPayload
import unnamed.NotificationPayloadFactory
import unnamed.NytScheduler
import unnamed.PendingIntents
import unnamed.LaunchIntents
import unnamed.RichNotificationBuilder
import unnamed.RichNotificationBuilderFactory
import unnamed.Tracker

class LocalyticsMessagingHelper(
        private val context: Application,
        private val notificationManager: NotificationManager,
        private val notificationBuilderProvider: NotificationBuilderProvider,
        private val bigTextStyle: BigTextStyle,
        private val nytScheduler: NytScheduler,
        private val provider: MessageProvider,
        private val deepLinkManager: DeepLinkManager) {

    /**
     * Handed to every NotificationDependencies built in showMessage, so clearDisposables clears
     * them all at once.
     */
    private val disposables = CompositeDisposable()
    private val tracker = Tracker()

    private fun buildAndShowCustomRichNotification(
            payload: NotificationPayload,
            dependencies: NotificationDependencies,
            hashCode: Int,
            richBuilder: RichNotificationBuilder
    ) {
        // The first callback posts the finished notification under hashCode. The second does
        // nothing, so that outcome posts no notification.
        richBuilder.buildRichNotification(payload, dependencies,
                { notification: Notification ->
                    notificationManager.notify(hashCode, notification)
                },
                { })
    }

    private fun wrapBuilder(builder: NotificationBuilder) =
            RichNotificationBuilderFactory.create(builder, context)

    private fun createTopStoriesBuilder(): NotificationBuilder =
            notificationBuilderProvider.create(context, "top-stories")

    /**
     * isNullOrEmpty treats a missing key and an empty value alike.
     */
    private fun hasMessage(map: Map<String, String>) =
            !map["message"].isNullOrEmpty()

    private fun hasAttachmentUrl(map: Map<String, String>) =
            !map["ll_attachment_url"].isNullOrEmpty()

    @Suppress("SpellCheckingInspection")
    private fun showMessage(context: Context, map: Map<String, String>, hashCode: Int) {
        // Without message text nothing is built or posted, even when the map has an attachment.
        if (hasMessage(map)) {
            val builder = createTopStoriesBuilder()
            val richBuilder = wrapBuilder(builder)
            val message = map.getValue("message")
            // A tap opens a launch intent built from the whole map as a bundle.
            // FLAG_UPDATE_CURRENT lets a later message with the same hashCode overwrite its
            // extras.
            richBuilder.setContent(message, FcmIntentService.mapToBundle(map).let {
                PendingIntents.create(LaunchIntents.create(context, it), context, hashCode, PendingIntent.FLAG_UPDATE_CURRENT)
            })
            val payload = NotificationPayloadFactory.parse(context, map, hashCode)
            val dependencies = NotificationDependencies.Builder()
                    .setContext(context)
                    .setDisposables(disposables)
                    .setDeepLinkManager(deepLinkManager)
                    .setScheduler(nytScheduler)
                    .build()

            // Only the branch without an attachment calls tracker.track, setStyle and
            // applyPayload. The attachment branch posts whatever the rich builder passes to its
            // callback.
            if (hasAttachmentUrl(map)) {
                buildAndShowCustomRichNotification(payload, dependencies, hashCode, richBuilder)
            } else {
                tracker.track(
                        provider,
                        builder,
                        map["ll_title"],
                        map["ll_deep_link_url"]
                )
                richBuilder.setStyle(context.getString(R.string.app_name), bigTextStyle)
                richBuilder.applyPayload(builder, payload, dependencies)
                notificationManager.notify(hashCode, richBuilder.build())
            }
        }
    }

    fun handleMessage(
            messageData: MutableMap<String, String>
    ) {

        // Hashing the update id gives a stable id, so a repeated update replaces its earlier
        // notification. For example, "abc" always maps to "abc".hashCode(). Without an update id,
        // the message text plus the current time makes each id distinct.
        val hashCode = messageData["update_id"]?.takeIf { it.isNotEmpty() }?.hashCode()
                ?: "${messageData["message"]}${System.currentTimeMillis()}".hashCode()

        // The received event is tagged before the notification is shown, and only for maps that
        // contain "ll".
        if (messageData.containsKey("ll")) {
            Localytics.tagPushReceivedEvent(FcmIntentService.mapToBundle(messageData))
        }

        showMessage(context, messageData, hashCode)
    }

    fun clearDisposables() {
        disposables.clear()
    }

    companion object
}
