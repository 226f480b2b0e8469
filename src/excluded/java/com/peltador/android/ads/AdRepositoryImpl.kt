/*
 * Stores ad state for each position in a local cache, exposes it as a Flow, loads ads through the
 * ad service and reports each step on a shared event flow. getAd takes one of two paths. With new
 * ads disabled, it stores a loading marker and only emits a request event. Otherwise it fetches
 * when the cache has no ad view for the position and, if refreshing is on, fetches again for any
 * cached entry with an age. fetchAd writes privacy preferences before it creates a view and starts
 * the load, and the load callbacks update the cache and emit loaded, no-fill, failed or impression
 * events. Events are emitted in coroutines launched on the injected scope, so they arrive after
 * the cache write that precedes them.
 */
package com.peltador.android.ads

import android.content.SharedPreferences
import com.peltador.android.ads.models.AdRequestError
import com.peltador.android.ads.models.AdViewImpl
import com.peltador.android.ads.models.AppTargetingKeys
import com.peltador.android.ads.models.ViewTargetingKeys
import com.peltador.android.ads.network.response.AdError
import com.peltador.android.ads.persistence.LocalAdCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.AdEvent
import unnamed.AdLoading
import unnamed.AdManagerFactory
import unnamed.AdManagerView
import unnamed.AdPending
import unnamed.AdPrivacy
import unnamed.AdRepository
import unnamed.AdService
import unnamed.AdSettings
import unnamed.AdTargeting
import unnamed.addTargetingParam

class AdRepositoryImpl(
    private val privacyPreferences: SharedPreferences,
    private val adSettings: AdSettings,
    private val adManagerFactory: AdManagerFactory,
    private val adService: AdService,
    private val adEventSharedFlow: MutableSharedFlow<AdEvent>,
    private val localAdCache: LocalAdCache = LocalAdCache(adSettings.maxAgeMillis),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)
) : AdRepository {

    /**
     * Every path returns the cache's flow for the position, so the caller sees each marker or ad
     * as it is written.
     */
    override fun getAd(adPosition: String, adTargeting: AdTargeting): Flow<*> {
        // With new ads disabled nothing is fetched: observers get a loading marker and subscribers
        // only learn that an ad was requested.
        if (!adSettings.isNewAdsEnabled) {
            localAdCache.putItem(adPosition, AdLoading())
            scope.launch {
                adEventSharedFlow.emit(
                    AdEvent.AdRequested(
                        adPosition = adPosition,
                        title = adTargeting.contentType,
                        keyValuePairs = adTargeting.targeting
                    )
                )
            }
            return localAdCache.observeItem(adPosition)
        }

        if (!localAdCache.hasAdView(adPosition)) {
            // The pending marker is written before the fetch, so observers have an item to show
            // while the request runs.
            localAdCache.putItem(adPosition, AdPending())
            fetchAd(adPosition, adTargeting)
        }

        // A cached ad with a known age is reported and fetched again
        if (adSettings.shouldRefreshStaleAds) {
            // A null age skips both the cached event and the refetch.
            localAdCache.getAge(adPosition)?.let {
                scope.launch {
                    adEventSharedFlow.emit(
                        AdEvent.AdCached(
                            adPosition = adPosition,
                            title = adTargeting.contentType,
                            keyValuePairs = adTargeting.targeting,
                            age = it.toLong()
                        )
                    )
                }
                fetchAd(adPosition, adTargeting)
            }
        }

        return localAdCache.observeItem(adPosition)
    }

    private fun fetchAd(adPosition: String, adTargeting: AdTargeting) {
        // Privacy preferences are written before the view is created and the load starts, so they
        // are already in place for this request.
        applyPrivacySettings(adTargeting)

        val adView = adManagerFactory.create()

        val kvps = adTargeting.targeting

        scope.launch {
            adEventSharedFlow.emit(
                AdEvent.AdFetchStarted(
                    adPosition = adPosition,
                    title = adTargeting.contentType,
                    keyValuePairs = kvps
                )
            )
        }

        // Each callback is bound to this position and to kvps, so its result is stored under
        // adPosition and its events carry the same key-value map as the fetch-started event.
        adService.loadAd(adPosition,
            adTargeting,
            adView,
            onAdLoaded = { onAdLoaded(adPosition, it, kvps) },
            onAdFailed = { onAdFailedToLoad(adPosition, it, kvps) },
            onAdImpression = { onAdImpression(adPosition, kvps) })
    }

    override fun removeAd(adPosition: String) {
        localAdCache.removeItem(adPosition)
    }

    override fun observeAd(adPosition: String): Flow<*> {
        return localAdCache.observeItem(adPosition)
    }


    private fun onAdFailedToLoad(pos: String, error: AdError, kvps: Map<String, String>) {
        // A failed load resets the position to a loading marker instead of removing it. The two
        // no-fill codes report AdNoFill, and every other error reports AdFailed with its reason.
        localAdCache.putItem(pos, AdLoading())

        when (error) {
            AdError.NO_FILL_ERROR, AdError.MEDIATION_NO_FILL -> {
                scope.launch {
                    adEventSharedFlow.emit(
                        AdEvent.AdNoFill(
                            adPosition = pos,
                            title = kvps[ViewTargetingKeys.ContentType.key],
                            keyValuePairs = kvps
                        )
                    )
                }
            }
            else -> {
                scope.launch {
                    adEventSharedFlow.emit(
                        AdEvent.AdFailed(
                            adPosition = pos,
                            title = kvps[ViewTargetingKeys.ContentType.key],
                            error = AdRequestError(error.reason),
                            keyValuePairs = kvps
                        )
                    )

                }
            }
        }
    }

    private fun onAdImpression(pos: String, kvps: Map<String, String>) {
        scope.launch {
            adEventSharedFlow.emit(
                AdEvent.AdImpression(
                    adPosition = pos,
                    title = kvps[ViewTargetingKeys.ContentType.key],
                    keyValuePairs = kvps
                )
            )

        }
    }

    private fun onAdLoaded(pos: String, adView: AdManagerView, kvps: Map<String, String>) {
        // The loaded view is wrapped and stored, which replaces the pending or loading marker seen
        // by observers of this position.
        val ad = AdViewImpl(adView)
        localAdCache.putItem(pos, ad)
        scope.launch {
            adEventSharedFlow.emit(
                AdEvent.AdLoaded(
                    adPosition = pos,
                    title = kvps[ViewTargetingKeys.ContentType.key],
                    keyValuePairs = kvps
                )
            )
        }

    }

    private fun applyPrivacySettings(adTargeting: AdTargeting) {
        val adPrivacy = adTargeting.getTargetingValue(AppTargetingKeys.AdPrivacy)
        with(privacyPreferences.edit()) {
            // Both keys are cleared first so a value from an earlier request never carries over.
            // Then at most one branch applies: for example, NoCookieConsent writes
            // gad_has_consent_for_cookies as 0, while NonPersonalizedAds writes no preference and
            // adds npa=1 to the targeting instead.
            remove("gad_has_consent_for_cookies")
            remove("gad_rdp")
            when {
                adPrivacy == AdPrivacy.NoCookieConsent.pref -> {
                    putInt("gad_has_consent_for_cookies", 0)
                }
                adPrivacy == AdPrivacy.RestrictedDataProcessing.pref -> {
                    putInt("gad_rdp", 1)
                }
                adPrivacy == AdPrivacy.NonPersonalizedAds.pref -> {
                    adTargeting.addTargetingParam("npa", "1")
                }
            }
            // apply() updates the in-memory preferences at once and writes them to disk in the
            // background.
            apply()
        }
    }

    companion object
}
