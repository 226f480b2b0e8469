/*
 * Posts the daily rich notification when the display rules allow it. displayDRN checks that a
 * display is due, then asks the fetcher for an asset. onProgramAssetLoaded turns that asset into a
 * notification, adding media when the fetcher returns non-empty media URLs. postNotification
 * records the display time in the rules, posts under one fixed ID and reports the display to
 * analytics.
 */
package com.peltador.android.notification

import android.app.NotificationManager
import androidx.core.app.NotificationCompat
import com.peltador.android.home.domain.data.database.ProgramAsset
import com.peltador.android.home.domain.data.database.ProgramAssetFetcher
import com.peltador.android.notification.localytics.LocalyticsAnalytics
import java.util.Calendar
import unnamed.DrnBuilder
import unnamed.DrnNotificationBuilder
import unnamed.MediaFetcher
import unnamed.MediaUrls

open class DailyRichNotificationHelper(
    private val notificationManager: NotificationManager,
    private val analytics: LocalyticsAnalytics,
    private val programAssetFetcher: ProgramAssetFetcher,
    private val displayRules: DisplayRules,
    private val drnNotificationBuilder: DrnNotificationBuilder,
    private val drnBuilder: DrnBuilder,
    private val mediaFetcher: MediaFetcher
) {

    private fun showMediaNotification(notification: DailyRichNotification?, lx: MediaUrls?) {
        val kx = mediaFetcher.fetchMedia(lx!!)
        postNotification(notification, drnNotificationBuilder.buildWithMedia(notification!!, kx))
    }

    private fun onProgramAssetLoaded(f: ProgramAsset?) {
        // Nothing is posted, and no display time is recorded, when no asset is found or the rules
        // decline.
        if (f != null && displayRules.shouldDisplay()) {
            val notification = drnBuilder.build(f)
            val mediaUrls = mediaFetcher.getMediaUrls(f)
            // Null or empty media URLs fall back to the plain builder without media.
            if (mediaUrls != null && !mediaUrls.isEmpty()) {
                showMediaNotification(notification, mediaUrls)
            } else {
                postNotification(notification, drnNotificationBuilder.build(notification))
            }
        }
    }

    open suspend fun displayDRN(isUserSubscriber: Boolean = false) {
        if (displayRules.isDisplayDue()) {
            onProgramAssetLoaded(
                    programAssetFetcher.findAssetForDailyRichNotification(isUserSubscriber))
        }
    }

    private fun postNotification(
        notification: DailyRichNotification?,
        e: NotificationCompat.Builder
    ) {
        val timeInMillis = Calendar.getInstance().timeInMillis
        // The time is stored before notify, so it stays recorded even if posting throws.
        displayRules.setLastDisplayTime(timeInMillis)
        notificationManager.notify(DRN_NOTIFICATION_ID, e.build())
        analytics.reportDrnDisplayed(notification!!)
    }

    companion object {
        /**
         * Reusing one ID means each new post replaces any earlier one still shown.
         */
        private const val DRN_NOTIFICATION_ID = 10001
    }
}
