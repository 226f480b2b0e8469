/*
 * Observes LatestFeed emissions and copies each feed's eventTrackerEnabled flag into the shared
 * AnalyticsProperties, so tracking follows the latest feed.
 */
package com.peltador.android.analytics

import com.peltador.android.analytics.properties.AnalyticsProperties
import com.peltador.android.api.cms.LatestFeed
import unnamed.LoggingDisposableObserver
class AnalyticsConfigUpdater(private val analyticsConfig: AnalyticsProperties) :
    LoggingDisposableObserver<LatestFeed>(AnalyticsTracker2::class.java) {
    override fun onNext(latestFeed: LatestFeed) {
        analyticsConfig.isTracking = latestFeed.eventTrackerEnabled
    }

}
