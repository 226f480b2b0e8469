/*
 * Loads ads as a flow of AdEvent, adding targeting data fetched from a second repository.
 * fetchAlsTargeting stores a successful result through an inner collector. getAd then adds that
 * data to the caller's AdTargeting, records it, and maps each AdEventInput from loadAd into an
 * AdEvent. The extra targeting applies only if fetchAlsTargeting has succeeded before getAd's flow
 * is collected.
 */
package com.peltador.android.ads.usecase

import com.peltador.android.ads.network.model.AlsTargetingData
import kotlin.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import unnamed.AdEvent
import unnamed.AdEventInput
import unnamed.AdRepository
import unnamed.AdTargeting
import unnamed.AlsRepository
import unnamed.addTargeting

open class AdsUseCase(
    private val repository: AdRepository,
    private val alsRepository: AlsRepository
) {

    private var currentAdTargeting: AdTargeting? = null
    /**
     * Stays null until a successful Result arrives, so after a failure a later call fetches again.
     */
    private var alsTargetingData: AlsTargetingData? = null

    suspend fun fetchAlsTargeting(uri: String? = null, url: String? = null, contentPath: String?) {
        // Targeting data is only fetched once
        if (alsTargetingData != null) return
        // While collecting, every successful emission overwrites the stored value, so the last
        // success wins.
        alsRepository.getAlsTargeting(contentPath, uri, url).collect(AlsTargetingCollector())
    }

    /**
     * The builder body runs once per collection, so each collector triggers a fresh loadAd.
     */
    fun getAd(adTargeting: AdTargeting, adPosition: String): Flow<AdEvent> = flow {
        // Collectors receive an empty event before any load result.
        emit(AdEvent.EmptyAdEvent)
        // This is skipped while no targeting has been fetched, and the ad then loads with the
        // caller's targeting alone.
        alsTargetingData?.let { adTargeting.addTargeting(it.targeting) }
        currentAdTargeting = adTargeting
        repository.loadAd(adPosition, adTargeting).collect(AdEventCollector(collector = this))
    }

    /**
     * Forwards each repository item to the outer flow's collector after converting it with
     * AdEvent.createEvent.
     */
    private class AdEventCollector(
        private val collector: FlowCollector<AdEvent>
    ) : FlowCollector<AdEventInput> {
        override suspend fun emit(value: AdEventInput) {
            collector.emit(
                AdEvent.createEvent(value)
            )
        }
    }

    /**
     * Declared inner so it can write the enclosing alsTargetingData. Failed Results are ignored.
     */
    private inner class AlsTargetingCollector : FlowCollector<Result<AlsTargetingData>> {
        override suspend fun emit(value: Result<AlsTargetingData>) {
            if (value.isSuccess) {
                alsTargetingData = value.getOrNull()
            }
        }
    }
}
