/*
 * Exposes and clears the ad the repository stores under the "intsl" key. getInterstitialAd is
 * cold: each collector starts its own observation and gets every change mapped to an AdViewState.
 * clearInterstitialAd returns at once and does its work on a private scope.
 */
package com.peltador.android.ads.usecase

import com.peltador.android.ads.models.AdViewImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import unnamed.AdRepository
import unnamed.AdViewState
import unnamed.AlsRepository
import unnamed.ClearableAdView

class InterstitialAdsUseCase(
    private val repository: AdRepository,
    private val adEventSharedFlow: MutableSharedFlow<AdEvent>,
    alsRepository: AlsRepository,
    dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : AdsUseCase(repository, alsRepository) {

    /**
     * clearInterstitialAd launches here, so its removal runs after the call returns and isn't tied
     * to the caller's lifetime.
     */
    private val scope = CoroutineScope(dispatcher)

    fun clearInterstitialAd() {
        scope.launch {
            // first() takes the ad currently stored, or waits for the first one, then stops
            // observing.
            val ad = repository.observeAd("intsl").first()
            // Only the ad view kinds below are removed from the interstitial slot
            if (ad is AdViewImpl || ad is ClearableAdView) {
                // Any other kind of ad stored under the key is left in place.
                repository.removeAd("intsl")
            }
        }
    }

    fun getInterstitialAd() : Flow<AdViewState> {
        // Emits for as long as the repository flow keeps emitting.
        return flow {
            repository
                .observeAd("intsl")
                .collect {
                    emit(AdViewState.from(it))
                }
        }
    }

    companion object
}
