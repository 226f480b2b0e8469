/*
 * Builds the Intent that opens LocalyticsPushTrackingActivity for a push notification. The whole
 * push payload bundle is attached, and five of its string extras are copied into a ReferringSource
 * so the opened screen records where it came from; the intent is also flagged as a push.
 */
package com.peltador.android.navigation.factory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.peltador.android.analytics.eventtracker.ReferringSource
import com.peltador.android.analytics.eventtracker.withReferringSource
import com.peltador.android.push.LocalyticsPushTrackingActivity

object LocalyticsPushIntentFactory {
    /**
     * A key missing from the bundle makes getString return null, so ReferringSource.fromPush
     * receives null for that argument.
     */
    @JvmStatic
    fun localyticsPushIntent(context: Context, pushBundle: Bundle): Intent =
            IntentBuilder(LocalyticsPushTrackingActivity::class.java, context)
                    .bundle(pushBundle)
                    .referringSource("Localytics Notification")
                    .withReferringSource(ReferringSource.fromPush(pushBundle.getString("alertId"),
                            pushBundle.getString("messageId"),
                            pushBundle.getString("productId"),
                            pushBundle.getString("ll_deep_link_url"),
                            pushBundle.getString("uri")
                    ))
                    .asPush()
                    .build()
}
