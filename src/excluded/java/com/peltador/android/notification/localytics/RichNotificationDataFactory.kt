/*
 * Turns a push message's key/value map into a RichNotificationData. It reads the attachment,
 * deep-link, message and title keys, and builds the launch intent from the same map converted to a
 * bundle.
 */
package com.peltador.android.notification.localytics

import android.content.Context
import com.google.common.base.Optional
import com.peltador.android.navigation.factory.LocalyticsPushIntentFactory
import com.peltador.android.push.FcmIntentService
import com.peltador.android.push.R

object RichNotificationDataFactory {
    @JvmStatic
    fun create(
        context: Context, messageData: Map<String, String>,
        notificationId: Int
    ): RichNotificationData {
        // A missing attachment or deep-link key defaults here instead of failing.
        var imageUrl = messageData["ll_attachment_url"] ?: ""
        // The thumbnail edge in pixels is 64 dp scaled by density and truncated; for example,
        // density 1.33 gives 85.12, stored as 85.
        val thumbnailSize = (64 * context.resources.displayMetrics.density).toInt()
        val bundle = FcmIntentService.mapToBundle(messageData)
        val launchIntent = LocalyticsPushIntentFactory.localyticsPushIntent(context, bundle)
        val deepLinkUrl = messageData["ll_deep_link_url"] ?: ""
        // message is required; a map without it throws NullPointerException here.
        val message = messageData["message"]!!
        val title = Optional.b(messageData["ll_title"]).f(context.getString(R.string.app_name))
        return RichNotificationData(
            imageUrl, thumbnailSize, launchIntent, deepLinkUrl, message,
            title, notificationId)
    }
}
