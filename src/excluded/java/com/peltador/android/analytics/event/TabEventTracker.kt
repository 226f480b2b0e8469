/*
 * Reports tab views as section-list events. trackTabView delegates to sendTabEvent with the fixed
 * referring source "Tabs", whatever tab, label or context it receives. sendTabEvent fills a
 * SectionListEventInstance builder from the analytics client, the current network status and
 * constructor values, then passes the built event to the analytics client's trackRawEvent.
 */
package com.peltador.android.analytics.event

import android.content.Context
import com.peltador.android.analytics.AnalyticsTracker2
import com.peltador.android.analytics.SectionTapTracker
import com.peltador.android.analytics.eventtracker.EventTrackerClient
import com.peltador.android.eventtracker.context.PageContextWrapper
import com.peltador.android.tabs.TabAnalytics
import com.peltador.android.utils.NetworkStatus
import java.util.concurrent.TimeUnit

class TabEventTracker(
    private val analyticsClient: AnalyticsTracker2,
    private val eventTrackerClient: EventTrackerClient,
    private val networkStatusContainer: NetworkStatus,
    private val buildNumber: String,
    private val etSourceAppName: String,
    private val appVersion: String,
) : TabAnalytics {
    override fun trackTabView(
        context: Context,
        pageContextWrapper: PageContextWrapper,
        label: String?,
        previousTab: SectionTapTracker.Tab
    ) {
        sendTabEvent("Tabs")
    }

    private val sectionName = "section tab"
    override fun getAnalyticsName(): String {
        return sectionName
    }

    /**
     * Reads subscription level, edition, orientation and network status on each call, so every
     * event reflects the state at the moment it is sent.
     */
    fun sendTabEvent(referringSource: String) {
        // The timestamp is the current time truncated to whole seconds, so 5,999 ms gives 5.
        val type = SectionListEventInstance
            .builder()
            .referringSource(referringSource)
            .subscriptionLevel(analyticsClient.subscriptionLevel())
            .edition(analyticsClient.edition)
            .orientation(analyticsClient.orientation())
            .networkStatus(networkStatusContainer.currentStatus())
            .buildNumber(buildNumber)
            .timestampSeconds(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
            .sourceApp(etSourceAppName)
            .appVersion(appVersion)
        analyticsClient.trackRawEvent(type.build())
    }
}
