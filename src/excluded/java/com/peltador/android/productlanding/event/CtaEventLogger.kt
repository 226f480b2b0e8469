/*
 * Sends analytics events for annual and monthly call-to-action taps through the tracker. Each
 * track method takes a shared base event from buildEvent, copies it into a tap-specific builder,
 * adds the screen attribute and passes the built event to trackRawEvent. The base event mixes
 * tracker state, the injected EventParams, the current network status and a timestamp. An
 * IllegalStateException raised while building or tracking is logged at debug level instead of
 * reaching the caller.
 */
package com.peltador.android.productlanding.event

import com.peltador.android.analytics.AnalyticsTracker2
import com.peltador.android.utils.NetworkStatus
import java.util.concurrent.TimeUnit
import unnamed.Logger as AppLogger
import unnamed.HasOrientation

class CtaEventLogger(private val analyticsClient: AnalyticsTracker2,
                     private val networkStatus: NetworkStatus,
                     private val eventParams: EventParams) {

    /**
     * Network status and time are read on every call, so each event reflects the moment of the tap
     * rather than construction time.
     */
    private fun buildEvent(): HasOrientation {
        val event = PlpEvent.builder()
            .setSubscriptionLevel(analyticsClient.subscriptionLevel)
            .setEdition(analyticsClient.edition)
            .setOrientation(analyticsClient.orientation)
            .setSourceApp(eventParams.etSourceAppName)
            .setAppVersion(eventParams.appVersion)
            .setNetworkStatus(networkStatus.currentStatus())
            .setTimeStamp(TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()))
            .setPageName(eventParams.buildVersionAndCode)
            .build()
        return event
    }

    fun trackAnnualTapped(attribute: CTAAnnualTappedEvent.CTAAnnualTappedAttribute) {
        try {
            // build() is called inside the try, so a builder that rejects its state is caught
            // below.
            val event = AnnualTappedEventInstance.builder()
                .fromInstance(buildEvent())
                .setScreen(attribute)
            analyticsClient.trackRawEvent(event.build())
        } catch (e: IllegalStateException) {
            AppLogger.logDebugWithThrowable(e, "failed to log ctaAnnualButton tapped event")
        }
    }

    fun trackMonthTapped(attribute: CTAMonthTappedEvent.CTAMonthTappedAttribute) {
        try {
            val event = MonthTappedEventInstance.builder()
                .fromInstance(buildEvent())
                .setScreen(attribute)
            analyticsClient.trackRawEvent(event.build())
        } catch (e: IllegalStateException) {
            AppLogger.logDebugWithThrowable(e, "failed to log ctaMonthButton tapped event")
        }
    }
}
