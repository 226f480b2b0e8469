/*
 * Turns ad-client and Alice targeting calls into AppEvent.Ads events and passes each one to the
 * base tracker's track method. This class keeps no fields of its own, so its methods need no
 * particular call order.
 */
package com.peltador.android.performancetrackerclient.event

import com.peltador.android.performancetrackerclient.event.base.AppEvent
import com.peltador.android.performancetrackerclient.event.base.AppEventFactory
import com.peltador.android.performancetrackerclient.event.base.BasePerformanceTracker
import kotlinx.coroutines.CoroutineScope
import unnamed.PerformanceReporter

/**
 * Reports the ad client's requests and the Alice targeting requests through the base tracker.
 */
class AdPerformanceTracker(
    performanceTracker: PerformanceReporter,
    appEventFactory: AppEventFactory,
    scope: CoroutineScope
) : BasePerformanceTracker(performanceTracker, appEventFactory, scope) {

    /**
     * Each argument becomes one AdRequest attribute, in the same order; position goes under the
     * key pos, and null values stay in the attribute map.
     */
    fun trackRequest(
        position: String?,
        flag: Boolean?,
        aliceTest: Boolean,
        btEmpty: Boolean,
        btMissing: Boolean,
        contentType: String?,
        slot: String?,
    ) = track(AppEvent.Ads.AdRequest(position, flag, aliceTest, btEmpty, btMissing, contentType, slot))

    fun trackAliceRequestStarted() = track(AppEvent.Ads.AliceRequestStarted())

    /**
     * The screen name goes under the attribute key screen, as it does in the failed variant.
     */
    fun trackAliceRequestSucceeded(screenName: String) = track(AppEvent.Ads.AliceRequestSucceeded(screenName))

    fun trackAliceRequestFailed(screenName: String) = track(AppEvent.Ads.AliceRequestFailed(screenName))
}
