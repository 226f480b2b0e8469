/*
 * Logs each step of an AR embed as its own analytics event through the AnalyticsManager given at
 * construction. Every public method passes a fixed event name and the same three asset values to
 * report, which builds and sends the event at once. Nothing is kept between calls, so steps may be
 * reported in any order or more than once.
 */
package com.peltador.android.analytics.event.ar

import com.peltador.android.analytics.AnalyticsManager
import com.peltador.android.analytics.event.AnalyticsEventBuilder

/**
 * The AR embeds' analytics: each step of an AR scene (opt in or out, start, place, stop...) is
 * logged as its own event with the asset's name, url and the player type.
 */
class ArEventReporter(private val analyticsManager: AnalyticsManager) {

    fun reportInitialize(assetName: String, assetUrl: String, playerType: String) = report("AR Initialize", assetName, assetUrl, playerType)

    fun reportOptIn(assetName: String, assetUrl: String, playerType: String) = report("AR Opt In", assetName, assetUrl, playerType)

    fun reportOptOut(assetName: String, assetUrl: String, playerType: String) = report("AR Opt Out", assetName, assetUrl, playerType)

    /**
     * The Core opt in and opt out are events separate from the plain ones.
     */
    fun reportOptInCore(assetName: String, assetUrl: String, playerType: String) = report("AR Opt In Core", assetName, assetUrl, playerType)

    fun reportOptOutCore(assetName: String, assetUrl: String, playerType: String) = report("AR Opt Out Core", assetName, assetUrl, playerType)

    fun reportStart(assetName: String, assetUrl: String, playerType: String) = report("AR Start", assetName, assetUrl, playerType)

    fun reportPlaceScene(assetName: String, assetUrl: String, playerType: String) = report("AR Place Scene", assetName, assetUrl, playerType)

    fun reportShowScene(assetName: String, assetUrl: String, playerType: String) = report("AR Show Scene", assetName, assetUrl, playerType)

    fun reportStop(assetName: String, assetUrl: String, playerType: String) = report("AR Stop", assetName, assetUrl, playerType)

    /**
     * Each value goes under its own key, and build() stamps the current time and copies the
     * values, so no two calls share an event.
     */
    private fun report(eventName: String, assetName: String, assetUrl: String, playerType: String) {
        AnalyticsEventBuilder.create(eventName)
            .put("AR Name", assetName)
            .put("Asset URL", assetUrl)
            .put("Player Type", playerType)
            .sendTo(analyticsManager)
    }
}
