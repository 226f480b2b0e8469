/*
 * Fills a shared AdTargeting from values each subclass supplies, then streams ads for several
 * positions through that same targeting. initCriticalTargeting fetches ALS targeting and then
 * writes the ad unit, content type, layout, custom targeting, view states and experiments.
 * prefetchAds reads the adTargeting that initCriticalTargeting fills, so those values reach only
 * requests made after it has finished.
 */
package com.peltador.android.ads.usecase

import com.peltador.android.ads.models.AppTargetingKeys
import com.peltador.android.ads.models.ViewTargetingKeys
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import unnamed.AdPosition
import unnamed.AdRepository
import unnamed.AdTargeting
import unnamed.AdViewState
import unnamed.AlsRepository
import unnamed.CustomTargeting
import unnamed.putTargeting
import unnamed.putViewStates
import unnamed.setLayout

abstract class BaseAdUseCase(
    repository: AdRepository,
    alsRepository: AlsRepository,
    private val adTargeting: AdTargeting,
) : AdsUseCase(repository, alsRepository) {

    /**
     * Pairs each view state with the position it was requested for, because states from all
     * positions arrive interleaved in one flow.
     */
    data class Ad(val adViewState: AdViewState, val position: AdPosition)

    /** Identifiers */

    open val pageviewId: String? = null

    abstract val adUnit: String

    abstract val contentType: String

    abstract val experiments: String

    abstract val adLayout: Int

    /** Targeting */

    open val customTargeting = mutableListOf<CustomTargeting>()

    /**
     * Handed whole to putViewStates, so entries added after initCriticalTargeting runs are not
     * part of that call.
     */
    open val adViewStates = mutableMapOf<Any, Any>()

    // Fetches the ALS targeting, then applies the targeting needed before any ad request.
    suspend fun initCriticalTargeting() {
        // pageviewId defaults to null, so subclasses that don't override it fetch ALS targeting
        // with no url.
        fetchAlsTargeting(url = pageviewId, contentPath = contentType)

        adTargeting.setAdUnit(adUnit)
        adTargeting.putTargeting(ViewTargetingKeys.ContentType, contentType)
        adTargeting.setLayout(layout = adLayout)
        if (customTargeting.isNotEmpty()) {
            adTargeting.addCustomTargeting(*customTargeting.toTypedArray())
        }
        adTargeting.putViewStates(viewStates = adViewStates)
        adTargeting.putTargeting(AppTargetingKeys.Experiments, experiments)
    }

    open fun prefetchAds(
        positions: List<AdPosition>,
        pageviewId: String
    ): Flow<Ad> = channelFlow {
        // Set before any child is launched, so every position's request sees this page view id.
        adTargeting.putTargeting(ViewTargetingKeys.PageViewID, pageviewId)

        // Each position is loaded concurrently and its ad states are sent as they arrive.
        positions.forEach { position ->
            launch {
                // Children launched inside channelFlow keep the flow open until every position's
                // ad flow completes; send suspends when the channel buffer is full.
                getAd(adTargeting = adTargeting, pane = position.pane)
                    .collect { adView -> send(Ad(adView, position)) }
            }
        }
    }
}
