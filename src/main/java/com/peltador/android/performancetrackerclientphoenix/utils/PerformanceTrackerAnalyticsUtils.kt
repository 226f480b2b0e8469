/*
 * Adds performance context to a logger as tags and attributes, then keeps the status tag current.
 * logPerformanceParams writes the maps and build number, logs the status once, and subscribes so
 * later user state changes rewrite that tag.
 */
package com.peltador.android.performancetrackerclientphoenix.utils

import com.datadog.android.log.Logger
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx2.asObservable
import unnamed.SubauthClient

object PerformanceTrackerAnalyticsUtils {

    fun logPerformanceParams(
        logger: Logger,
        mapLongs: Map<String, String>,
        mapStrings: Map<String, String>,
        subauthClient: SubauthClient,
        buildNumber: String,
        abraConfigParams: Map<String, String?>
    ) {
        for ((key, value) in mapLongs) {
            logger.addTag(key, value)
        }
        for ((key, value) in mapStrings) {
            logger.addAttribute(key, value)
        }
        // Null values are dropped, and key x becomes tag abra.x.
        for ((key, value) in abraConfigParams) {
            value?.let {
                logger.addTag("abra.$key", it)
            }
        }
        logger.addTag("build.number", buildNumber)
        logSubscriptionStatus(logger, subauthClient, true)
        subscribeToSubscriptionStatusChanges(logger, subauthClient)
    }

    /**
     * Each user state change re-reads isSubscribed; an error becomes false, which leaves the tag
     * as it is and ends the stream.
     */
    fun subscribeToSubscriptionStatusChanges(logger: Logger, subauthClient: SubauthClient) {
        CompositeDisposable().add(
            subauthClient.user().stateChanges()
                .map {
                    subauthClient.isSubscribed()
                }
                .asObservable()
                .onErrorReturnItem(false)
                .subscribe {
                    logSubscriptionStatus(logger, subauthClient, it)
                }
        )
    }

    fun logSubscriptionStatus(logger: Logger, subauthClient: SubauthClient, isSubscribed: Boolean) {
        // Only a true flag refreshes the tag, and the value then comes from the client rather than
        // from the flag.
        if (!isSubscribed) {
            return
        }
        logger.removeTagsWithKey("status")
        val status = if (subauthClient.isSubscribed()) {
            "subscribed"
        } else if (subauthClient.isRegistered()) {
            "registered"
        } else {
            "anonymous"
        }
        logger.addTag("status", status)
    }
}
