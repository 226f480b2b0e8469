/*
 * Turns one ad load for a named position into a cold flow of states: Loading comes first, then one
 * outcome taken from the repository's result, either Loaded, NoFill or Failed. Each load request
 * bundles the config, the position, a new manager and privacy settings.
 */
package com.peltador.android.ads

import com.peltador.android.ads.network.response.AdError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.AdConfig
import unnamed.AdLoadRequest
import unnamed.AdLoadState
import unnamed.AdManagerFactory
import unnamed.AdPrivacyFactory
import unnamed.AdRepository

class FetchAdForPositionUseCase(
    private val repository: AdRepository,
    private val adManagerFactory: AdManagerFactory,
    private val adPrivacyFactory: AdPrivacyFactory,
) {
    fun fetchAd(
        adConfig: AdConfig,
        adPosition: String,
        enableDiscarding: Boolean = false,
    ): Flow<AdLoadState> = flow {
        // Emitted before the load starts, so a collector sees Loading for this position even while
        // the load suspends.
        emit(AdLoadState.Loading(adPosition))
        // Each call builds a fresh manager and privacy object from adConfig.privacyOptions, and
        // enableDiscarding is passed through unchanged.
        val publisherAdRequest = repository.loadAd(
            AdLoadRequest(
                adManagerFactory.create(),
                adConfig,
                adPrivacyFactory.create(adConfig.privacyOptions),
                adPosition,
            ),
            enableDiscarding,
        )
        if (publisherAdRequest.isSuccess) {
            emit(
                AdLoadState.Loaded(
                    adPosition,
                    publisherAdRequest.getOrThrow(),
                    adConfig,
                ),
            )
        }
        publisherAdRequest.exceptionOrNull()?.let {
            // Only AdFailedThrowable keeps its own error type; any other failure is reported as
            // UNKNOWN_ERROR.
            if (it is AdRepositoryImpl.AdFailedThrowable)
                // Emit the no-fill state if the ad failed to load because of a no-fill error
                if (it.errorType == AdError.NO_FILL_ERROR)
                    emit(AdLoadState.NoFill(adPosition, adConfig))
                else emit(
                    AdLoadState.Failed(
                        adPosition,
                        it.errorType,
                        adConfig,
                    ),
                )
            else emit(
                AdLoadState.Failed(
                    adPosition,
                    AdError.UNKNOWN_ERROR,
                    adConfig,
                ),
            )
        }
    }
}
