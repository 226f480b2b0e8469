/*
 * Builds one shared ad request and turns repository ad states into flows of Ad values, each tagged
 * with its position. Subclasses supply the unit path, content type, slot count and experiments.
 * initCriticalTargeting fetches ALS targeting and writes the base keys into adRequest. prefetchAd
 * and prefetchAds then add the page view ID and observe the repository. Every call changes the
 * same adRequest, so keys set earlier stay in later requests.
 */
package com.peltador.android.ads.usecase

import com.peltador.android.ads.core.targeting.models.AppTargetingKeys
import com.peltador.android.ads.core.targeting.models.ViewTargetingKeys
import com.peltador.android.ads.network.model.AlsTargetingData
import com.peltador.android.eventtracker.context.PageContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flow
import unnamed.AdRepository
import unnamed.AdSizeHolder
import unnamed.AdTargeting
import unnamed.AdViewState
import unnamed.AlsRepository

abstract class BaseAdManager(
    private val adRepository: AdRepository,
    private val alsRepository: AlsRepository,
    private val adRequest: AdTargeting
) {
    /**
     * Stays null until a successful ALS result arrives; once set, fetchAlsTargeting returns
     * without calling the repository.
     */
    var alsTargeting: AlsTargetingData? = null
    open val adCount: Int = 0
    open val sectionName: String? = null
    open val pageviewId: String? = null

    abstract val adUnitPath: String
    abstract val contentType: String
    abstract val slotCount: Int
    abstract val experiments: String

    open val customTargetingItems: List<AdSizeHolder> = emptyList()
    open val extraTargeting: MutableMap<String, String> = mutableMapOf()

    fun release() = adRepository.release()

    private suspend fun fetchAlsTargeting(sectionName: String?, pageviewId: String?, pageType: String) {
        if (alsTargeting != null) return

        alsRepository.fetch(pageType, sectionName, pageviewId).collect {
            // Failed results are skipped, so a failure leaves the cached value unchanged and a
            // later call tries again.
            if (!it.isSuccess) return@collect
            alsTargeting = it.getOrNull()
        }
    }

    abstract suspend fun getPageContext(pageviewId: String? = null): PageContext?

    /**
     * Initialize the adRequest with the base targeting values
     */
    open suspend fun initCriticalTargeting() {
        fetchAlsTargeting(sectionName, pageviewId, contentType)
        adRequest.apply {
            setAdUnitPath(adUnitPath)
            setTargeting(ViewTargetingKeys.ContentType, contentType)
            setSlotCounts(slotCount = slotCount, extraTag = adCount)
            if (customTargetingItems.isNotEmpty()) {
                setCustomSizes(*customTargetingItems.toTypedArray())
            }
            // Entries with empty values are dropped; for example, a to "" and b to "x" adds only
            // b.
            setTargeting(extraTargeting.filterValues(String::isNotEmpty))
            setTargeting(AppTargetingKeys.Experiments, experiments)
        }
    }

    open suspend fun isAdAllowed(context: PageContext): Boolean = true

    // region prefetch
    open fun prefetchAd(position: AdPositions, pageviewId: String): Flow<Ad> =
        flow {
            adRequest.setTargeting(ViewTargetingKeys.PageViewID, pageviewId)
            // ALS keys are applied only if an earlier initCriticalTargeting stored them.
            alsTargeting?.let { adRequest.setTargeting(it.toTargetingMap()) }
            adRepository.observeAds(position.position, adRequest).collect { adState ->
                emit(Ad(AdViewState.from(adState), position))
            }
        }

    open fun prefetchAds(positions: List<AdPositions>, pageviewId: String): Flow<Ad> =
        channelFlow {
            adRequest.setTargeting(ViewTargetingKeys.PageViewID, pageviewId)
            // Each position runs in its own coroutine, so emissions from different positions can
            // interleave; the flow ends only after every child's collection finishes.
            positions.forEach { adPosition ->
                launch {
                    // Loading is sent first, so collectors get a placeholder for each position
                    // before the repository answers.
                    send(Ad(AdViewState.Loading, adPosition))
                    alsTargeting?.let { adRequest.setTargeting(it.toTargetingMap()) }
                    adRepository.observeAds(adPosition.position, adRequest).collect { adState ->
                        send(Ad(AdViewState.from(adState), adPosition))
                    }
                }
            }
        }

    data class Ad(val adViewState: AdViewState, val position: AdPositions)
}
