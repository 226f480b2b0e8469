package com.peltador.android.analytics.appsflyer

import android.app.Activity
import android.app.Application
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import com.peltador.android.entitlements.purr.client.contracts.models.PurrTrackerType
import com.peltador.android.utils.FeatureFlagUtil
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.Logger as AppLogger
import unnamed.PurrManagerClient
import javax.inject.Provider

/**
 * AppsFlyer client and internal manager for interacting
 * with the AppsFlyer sdk.
 */
class AppsFlyerClient(
    private val appsFlyerLib: Provider<AppsFlyerLib>,
    private val conversionListener: AppsFlyerConversionListener,
    private val devId: String,
    private val application: Application,
    private val purrManagerClient: PurrManagerClient,
    private val featureFlagUtil: FeatureFlagUtil,
    defaultDispatcher: CoroutineDispatcher,
) {
    private val scope = CoroutineScope(Job() + defaultDispatcher)
    /**
     * Makes init run at most once per instance, even when startTracking races on several threads.
     */
    private val initialized = AtomicBoolean(false)

    /**
     * Only a false emission acts, and it stops the SDK. A later true does not restart tracking
     * here.
     */
    private fun observeTrackingOptOut() = purrManagerClient.observeTrackerAllowed(PurrTrackerType.CONTROLLER)
        .onEach { enabled ->
            if (!enabled) {
                appsFlyerLib
                    .get()
                    .stop(true, application)
            }
        }
        .launchIn(scope)

    /**
     * IMPORTANT: The context passed to init() MUST be the Application context.
     */
    fun startTracking() {
        // Checked before the compareAndSet, so a call made while disabled does not use up the
        // single init. A later call can still initialize once tracking is enabled.
        if (isTrackingDisabled()) return
        // ensure we don't initialize the sdk more than once
        if (!initialized.compareAndSet(false, true)) return
        // Passes the Application instance, which meets the Application-context requirement above.
        appsFlyerLib.get().init(devId, conversionListener, application)
        appsFlyerLib.get()
            .start(application)
        AppLogger.logInfo("AppsFlyer on")
        // The compareAndSet gate means the opt-out collector is launched at most once.
        observeTrackingOptOut()
    }

    /**
     * Tracking is disabled when the feature flag is off
     * or the controller tracker is not allowed.
     */
    fun isTrackingDisabled(): Boolean =
        !featureFlagUtil.isAppsFlyerEnabled() || !purrManagerClient.isTrackerAllowed(PurrTrackerType.CONTROLLER)

    /**
     * This path is gated only by the disable check, not by whether init ran.
     */
    fun onActivityResumed(activity: Activity) {
        if (isTrackingDisabled()) return
        appsFlyerLib.get()
            .start(activity)
    }
}
