/*
 * Turns a deep-link URL into a launch intent, stores it and its link details as extras on the
 * wrapped intent, and wraps that intent in an immutable PendingIntent. The result is null when
 * createIntent yields no intent.
 */
package com.peltador.android.notification.localytics

import android.app.PendingIntent
import android.content.Intent
import com.localytics.androidx.Localytics
import kotlinx.coroutines.runBlocking
import unnamed.NavigationHelper
import unnamed.NotificationDependencies

class IntentDecorator(private val intent: Intent) {

    fun decorateWith(t: NotificationDependencies, deepLinkUrl: String, requestCode: Int): PendingIntent? =
            runBlocking {
                t.deepLinkManager.createIntent(
                        t.context, deepLinkUrl, "Localytics"
                )
            }?.let {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.putExtra("ll_launch_intent", it)
                intent.putExtra("ll_launch_intent_token", Localytics.getLocalAuthenticationToken())
                intent.putExtra("ll_deep_link_url_a", deepLinkUrl)
                // The URL is written under "ll_deep_link_url_a" before the old key is removed.
                intent.removeExtra("ll_deep_link_url")
                @Suppress("DEPRECATION")
                NavigationHelper
                        .getInstance()
                        .prepare(intent)
                // FLAG_UPDATE_CURRENT makes an existing PendingIntent with the same request code
                // take these new extras.
                PendingIntent
                        .getActivity(t.context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            }
}
