package com.peltador.android.performancetrackerclient.event.base

import unnamed.EventConvertible
import unnamed.eventConvertible

/**
 * The events that the performance tracker client reports: errors, metrics read by the monitors,
 * and the GCP failover screen. Each event has a name and the attributes it carries.
 */
sealed class AppEvent(val eventName: String) {

    open val attributes: Map<String, Any?>
        get() = emptyMap()

    /**
     * The common attributes are asked for each time the tracker reads the params, and the event's
     * own attributes win over them on a shared key.
     */
    fun toEventConvertible(commonAttributes: () -> Map<String, Any?> = { emptyMap() }): EventConvertible =
        eventConvertible(eventName) { commonAttributes() + attributes }

    sealed class Error(eventName: String) : AppEvent(eventName) {

        class CrashedInLastSession(val sessionInfo: String?, val suspectedCause: String?) :
            Error("CrashedInLastSession") {
            override val attributes: Map<String, Any?>
                get() = mapOf("sessionInfo" to sessionInfo, "suspectedCause" to suspectedCause)
        }

        class ContentRefreshFailed(val throwable: Throwable?, val articleUrl: String?) :
            Error("ContentRefreshFailed") {
            override val attributes: Map<String, Any?>
                get() = mapOf("error" to throwable?.toString(), "url" to articleUrl)
        }

        class MainThreadBlocked(val exception: Throwable) : Error("MainThreadBlocked") {
            override val attributes: Map<String, Any?>
                get() = mapOf(
                    "error" to exception.toString(),
                    "stackTrace" to exception.stackTrace.joinToString("\n"),
                )
        }
    }

    sealed class Metric(eventName: String) : AppEvent(eventName) {

        /** Megabytes sent and received since the monitor read its baseline. */
        class DeltaNetworkDataUsage(val megabytes: Float) : Metric("DeltaNetworkDataUsage") {
            override val attributes: Map<String, Any?>
                get() = mapOf("used" to megabytes)
        }

        /** Megabytes sent and received by the app since the device booted. */
        class NetworkDataUsage(val megabytes: Float) : Metric("NetworkDataUsage") {
            override val attributes: Map<String, Any?>
                get() = mapOf("used" to megabytes)
        }

        class ThermalState(val status: String) : Metric("ThermalState") {
            override val attributes: Map<String, Any?>
                get() = mapOf("thermal" to status)
        }
    }

    sealed class Ads(eventName: String) : AppEvent(eventName) {

        /** An ad request going out: its position, flag, Alice test key, "bt" key and content type. */
        class AdRequest(
            val position: String?,
            val flag: Boolean?,
            val aliceTest: Boolean,
            val btEmpty: Boolean,
            val btMissing: Boolean,
            val contentType: String?,
            val slot: String?,
        ) : Ads("AdRequest") {
            override val attributes: Map<String, Any?>
                get() = mapOf(
                    "pos" to position, "flag" to flag, "aliceTest" to aliceTest, "btEmpty" to btEmpty,
                    "btMissing" to btMissing, "contentType" to contentType, "slot" to slot,
                )
        }

        class AliceRequestStarted : Ads("AliceRequestStarted")

        class AliceRequestSucceeded(val screenName: String) : Ads("AliceRequestSucceeded") {
            override val attributes: Map<String, Any?>
                get() = mapOf("screen" to screenName)
        }

        class AliceRequestFailed(val screenName: String) : Ads("AliceRequestFailed") {
            override val attributes: Map<String, Any?>
                get() = mapOf("screen" to screenName)
        }
    }

    sealed class GCPFailover(eventName: String) : AppEvent(eventName) {
        class RedirectScreenDidAppear : GCPFailover("GCPFailoverRedirectScreenDidAppear")
    }
}
