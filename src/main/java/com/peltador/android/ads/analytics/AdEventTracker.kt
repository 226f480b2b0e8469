/*
 * Starts one background coroutine on construction that collects the merged regular and extra ad
 * event streams, handing each event to an AdEventCollector that calls back into this tracker's
 * eventScope and analyticsSink.
 */
package com.peltador.android.ads.analytics

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import unnamed.AdAnalytics
import unnamed.AdEvent
import unnamed.AdEventSource

/**
 * ad event's analytics handler
 */
class AdEventTracker(
    internal val eventScope: ET2Scope,
    internal val analyticsSink: AdAnalytics,
    adEventSource: AdEventSource,
    private val dispatcher: CoroutineDispatcher
) {
    private val trackingScope = CoroutineScope(dispatcher + Job())

    init {
        trackAdEvents(merge(adEventSource.adEvents(), adEventSource.extraAdEvents()))
    }

    private fun trackAdEvents(adEventFlow: Flow<AdEvent>) {
        // The page name is read once when collection starts; it is empty when there is no page
        // tracker or context, and it is not refreshed for later events.
        trackingScope.launch {
            (eventScope.pageTracker()?.pageContext()?.pageName() ?: "").let { pageName ->
                adEventFlow.collect(AdEventCollector(this@AdEventTracker, pageName))
            }
        }
    }
}
