/*
 * Returns a new BigPictureNotification for the given builder and context, the only kind this
 * factory creates.
 */
package com.peltador.android.notification.localytics

import android.content.Context
import androidx.core.app.NotificationCompat

object RichNotificationFactory {
    @JvmStatic
    fun create(builder: NotificationCompat.Builder, context: Context): BigPictureNotification {
        return BigPictureNotification(builder, context)
    }
}
