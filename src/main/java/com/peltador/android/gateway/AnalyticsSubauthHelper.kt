package com.peltador.android.gateway

import com.peltador.android.analytics.AnalyticsClient
import com.peltador.android.entitlements.ECommClient
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.rx2.asFlow
import unnamed.Logger
import unnamed.PageInfo2
import unnamed.PageTrackerScope

/**
 * Keeps the analytics client's view of the reader in step with the sign-in state: whenever the
 * login state or the entitlements change, the client is told whether the reader is subscribed
 * now (what the gateway's events report). The user-state and entitlement sources are both the
 * entitlements client ([ECommClient]) in this tree.
 */
class AnalyticsSubauthHelper(
    private val analyticsClient: AnalyticsClient,
    private val pageInfo: PageInfo2,
    private val pageTrackerScope: PageTrackerScope,
    private val userStateSource: ECommClient,
    private val entitlementSource: ECommClient,
    private val scope: CoroutineScope,
) {
    /** Sets the subscribed state once, then again on each change, in [scope]. */
    fun initialize() {
        updateSubscribed()
        merge(userStateSource.loginChangedFlow(), entitlementSource.entitlementChanges().asFlow())
            .onEach { updateSubscribed() }
            .catch { e -> Logger.logError(e, "Failed to update analytics subscription state") }
            .launchIn(scope)
    }

    /** Subscribed = signed in and entitled; signed out, never. */
    fun updateSubscribed() {
        analyticsClient.setSubscribed(pageInfo.isLoggedIn() && entitlementSource.isSubscribed())
    }
}
