package com.peltador.android.ad

import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.performancetrackerclient.event.AdPerformanceTracker
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Provider
import unnamed.AdLuceManager
import unnamed.AdParamAdjuster
import unnamed.DfpAdParameters
import unnamed.LaunchProductLandingHelper
import unnamed.RemoteConfig

/**
 * Makes the ad client of an ad cache for the latest feed (a new one each time the feed changes),
 * over the app's ad manager and ad targeting.
 */
class AdClientFactory(
    private val launchProductLandingHelper: LaunchProductLandingHelper,
    private val dfpAdParameters: DfpAdParameters,
    private val adManager: AdManager,
    private val adTaxonomy: AdTaxonomy,
    private val adLuceManager: AdLuceManager,
    private val adParamAdjuster: AdParamAdjuster,
    private val adPerformanceTracker: AdPerformanceTracker,
    private val remoteConfig: RemoteConfig,
    private val isAliceEnabled: Boolean
) {
    fun createAdClient(latestFeed: LatestFeed, pageContext: Provider<PageContext>, disposables: CompositeDisposable): AdClient =
        AdClient(latestFeed, pageContext, disposables, launchProductLandingHelper, dfpAdParameters, adManager, adTaxonomy,
            adLuceManager, adParamAdjuster, adPerformanceTracker, remoteConfig, isAliceEnabled)
}
