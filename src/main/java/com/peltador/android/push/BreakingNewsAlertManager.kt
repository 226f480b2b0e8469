package com.peltador.android.push

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/**
 * Breaking-news alerts (BNAs): tells a BNA push from other pushes, and takes an alert's
 * notification down when the alert expires.
 */
class BreakingNewsAlertManager(private val context: Context) {

    /**
     * Called when the alert [alertId] (its notification id) reaches [expirationTime] (epoch millis):
     * its notification is cancelled. An unknown id (-1) or a time still ahead leaves it in place.
     */
    fun onBnaAlertExpiration(alertId: Int, message: String, expirationTime: Long) {
        if (alertId == -1) return
        if (expirationTime > System.currentTimeMillis()) return
        NotificationManagerCompat.from(context).cancel(alertId)
    }

    companion object {
        /** The push payload key that names the kind of message. */
        const val KEY_MESSAGE_TYPE = "type"

        /** The [KEY_MESSAGE_TYPE] value of a breaking-news alert. */
        const val MESSAGE_TYPE_BNA = "bna"

        /** True when the push payload [data] is a breaking-news alert. */
        @JvmStatic
        fun isBNAIntent(data: Map<String, String>?): Boolean =
            data?.get(KEY_MESSAGE_TYPE) == MESSAGE_TYPE_BNA
    }
}
