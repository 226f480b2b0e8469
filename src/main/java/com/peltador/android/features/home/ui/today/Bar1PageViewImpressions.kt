/*
 * Records one subscribe-view impression per opened Today page view. Page contexts are collected
 * with collectLatest, so a newer context cancels the wait on an older one. Each context is polled
 * every 50 ms, for up to 3 s, until its page opens. Its pageview id is then compared with the last
 * one tracked, so the same page view never fires twice.
 */
package com.peltador.android.features.home.ui.today

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withTimeoutOrNull
import unnamed.AnalyticsTracker2
import unnamed.Logger
import unnamed.PageTrackerScope
import unnamed.TrackingContext
import unnamed.trackSubscribeView

/**
 * Tracks a SubscribeView impression for the Bar1 banner once per opened Today page view.
 */
internal class Bar1PageViewImpressions(
    private val eventSource: PageTrackerScope,
    private val bannerController: AnalyticsTracker2,
) {
    /**
     * Pageview id of the last impression sent; null until the first one.
     */
    private var openPageviewId: String? = null

    /**
     * Suspends for as long as the context flow runs. The banner text is read only when an
     * impression is actually sent.
     */
    suspend fun trackBannerImpression(bannerText: () -> String) {
        eventSource
            .pageContextFlow()
            .collectLatest { trackingContext ->
                // Skip empty contexts and non-Today page views.
                if (trackingContext == null || !trackingContext.matchesHomeToday()) {
                    return@collectLatest
                }

                // Wait for the page to open; give up after the timeout.
                val pageviewId =
                    trackingContext.awaitOpenPageviewId() ?: run {
                        Logger.logDebug(
                            "Bar1 impression skipped - page did not open within ${OPEN_TIMEOUT_MS}ms",
                        )
                        return@collectLatest
                    }

                // Contexts carrying ids A, A, B give two impressions, one for A and one for B.
                if (pageviewId != openPageviewId) {
                    openPageviewId = pageviewId
                    bannerController.trackSubscribeView(bannerText())
                }
            }
    }

    /**
     * Returns null if the page is still not open after the timeout. That is about 60 polls at 50
     * ms.
     */
    private suspend fun TrackingContext.awaitOpenPageviewId() =
        withTimeoutOrNull(OPEN_TIMEOUT_MS) {
            while (!isOpen) {
                delay(POLL_INTERVAL_MS)
            }
            pageview().pageviewId()
        }

    /**
     * A missing panel_uri counts as the Today panel; the type must be exactly "home".
     */
    private fun TrackingContext.matchesHomeToday(): Boolean =
        with(page().attributes()) {
            get("type") == "home" && (get("panel_uri") ?: "today") == "today"
        }

    private companion object {
        const val OPEN_TIMEOUT_MS = 3_000L
        const val POLL_INTERVAL_MS = 50L
    }
}
