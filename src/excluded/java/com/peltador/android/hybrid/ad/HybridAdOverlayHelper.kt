/*
 * Connects a hybrid web view to the ad overlay and forwards lifecycle calls to the HybridAdManager
 * taken from the provider on each call. The feature flag is read once, at construction. When the
 * flag is off, resumeAds fetches nothing and attachOverlay passes the manager a null controller.
 */
package com.peltador.android.hybrid.ad

import android.view.View
import android.view.ViewStub
import com.peltador.android.hybrid.ad.cache.HybridAdCache
import com.peltador.android.readerhybrid.HybridWebView
import com.peltador.android.utils.AppPreferences
import com.peltador.android.utils.FeatureFlagUtil
import unnamed.ViewIds
import javax.inject.Provider

class HybridAdOverlayHelper constructor(
    featureFlagUtil: FeatureFlagUtil,
    private val hybridAdManagerProvider: Provider<HybridAdManager>,
    private val adCache: HybridAdCache,
    private val preferences: AppPreferences
) {

    /**
     * Fixed for this helper's lifetime, so a later flag change needs a new instance.
     */
    private val overlayEnabled = !featureFlagUtil.isHybridAdOverlayNotActive()

    fun resumeAds() {
        if (overlayEnabled) {
            hybridAdManagerProvider.get().fetchAdPositions()
        }
    }

    fun pauseAds() {
        hybridAdManagerProvider.get().onScroll()
    }

    fun attachOverlay(webView: HybridWebView, fragmentView: View) {
        // The overlay is inflated from its stub the first time, afterwards it is looked up directly
        val hybridAdController = if (overlayEnabled) fragmentView
            .findViewById<ViewStub>(ViewIds.hybrid_overlay_stub)?.inflate() as HybridAdController?
            ?: fragmentView.findViewById<HybridAdController?>(ViewIds.hybrid_overlay)
        else
            null

        hybridAdController?.attach(webView, adCache, preferences)
        // Runs even when the controller is null, so the web view is still registered.
        hybridAdManagerProvider.get().attachWebView(webView, hybridAdController)
    }

    fun releasePageView(pageViewId: String) {
        hybridAdManagerProvider.get().releasePageView(pageViewId)
    }
}
