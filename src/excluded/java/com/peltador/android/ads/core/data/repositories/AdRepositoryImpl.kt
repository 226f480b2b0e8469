/*
 * Turns ad requests for a reference into a state stored in the local cache and exposed as a flow,
 * and reports each step as an AdEvent on the shared flow. The fetch methods choose a format and
 * call loadAd. loadAd stops early when ads are inactive or a cached ad is still fresh. Otherwise
 * it marks the reference Loading, writes the consent preferences and hands the request to the
 * renderer. The renderer's callbacks then replace the cached state with a response or failure and
 * emit the matching event, so callers always get results through the returned observation flow.
 */
package com.peltador.android.ads.core.data.repositories

import androidx.core.content.edit
import android.content.SharedPreferences
import com.peltador.android.ads.core.data.models.adview.BannerAdView
import com.peltador.android.ads.core.data.models.adview.DigitalVideoAdView
import com.peltador.android.ads.core.data.network.response.AdError
import com.peltador.android.ads.core.data.persistance.LocalAdCache
import com.peltador.android.ads.core.data.targeting.models.AdRequestError
import com.peltador.android.ads.core.data.utils.getCreativeId
import com.peltador.android.ads.core.data.utils.getLineItemId
import com.peltador.android.ads.core.targeting.models.AppTargetingKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.AdEvent
import unnamed.AdFormat
import unnamed.AdManagerAdView
import unnamed.AdRepository
import unnamed.AdState
import unnamed.AdTargeting
import unnamed.ConsentType
import unnamed.ContentRenderer
import unnamed.ValueFlags
import unnamed.addData

/**
 * The constructor defaults build a LocalAdCache from adConfig.timestamp and a scope on
 * Dispatchers.IO, and both can be injected. Every event is emitted from its own launched
 * coroutine, so no method here suspends. With the default IO scope, the order of separately
 * launched events is not fixed.
 */
class AdRepositoryImpl(
    private val preferences: SharedPreferences,
    private val adConfig: ValueFlags,
    private val adLoader: ContentRenderer,
    private val sharedFlow: MutableSharedFlow<AdEvent>,
    private val localCache: LocalAdCache = LocalAdCache(
        cacheTime = adConfig.timestamp,
    ),
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO),
) : AdRepository {

    /**
     * Delegates to the cache's clear, which is the same cache that loadAd's hasAd check reads.
     */
    override fun clearCache() {
        localCache.clear()
    }

    /**
     * Only this DigitalVideo path can produce a video ad view in onCustomAdLoaded.
     */
    override fun fetchAd(
        adReference: String,
        adTargeting: AdTargeting,
    ): Flow<AdState> {
        return loadAd(
            adReference = adReference,
            adTargeting = adTargeting,
            format = AdFormat.DigitalVideo,
        )
    }

    /**
     * A native ad delivered for this Native format always ends as an invalid-format failure in
     * onCustomAdLoaded. An ad manager view still succeeds through onAdLoaded.
     */
    override fun fetchAdFallback(
        adReference: String,
        adTargeting: AdTargeting,
    ): Flow<AdState> {
        return loadAd(
            adReference = adReference,
            adTargeting = adTargeting,
            format = AdFormat.Native,
        )
    }

    /**
     * There are three exits, and each returns the same observation flow: ads off, cached and
     * fresh, or a new request whose outcome arrives later through the render callbacks.
     */
    private fun loadAd(
        adReference: String,
        adTargeting: AdTargeting,
        format: AdFormat,
    ): Flow<AdState> {
        val isAdActive = adConfig.isActive

        // When ads are inactive, the reference is stored as EmptyAd and AdsDisabled is emitted.
        // The renderer is never called and staleness is not checked.
        if (isAdActive.not()) {
            localCache.setAdState(
                key = adReference,
                data = AdState.EmptyAd(adReference = adReference),
            )

            scope.launch {
                sharedFlow.emit(
                    AdEvent.AdsDisabled(
                        adReference = adReference,
                        pageKind = adTargeting.pageKind,
                        targeting = adTargeting.getTargeting(adReference),
                    ),
                )
            }

            return observeAd(adReference = adReference)
        }

        // Staleness is only checked for ads that are already cached
        if (localCache.hasAd(adReference) && isAdStale(
                adReference = adReference,
                adTargeting = adTargeting,
            ).not()
        ) {
            // A cached and fresh ad is reused with no request and no event. For example, with
            // adConfig.isEnabled false, isAdStale returns false, so a cached ad is reused for as
            // long as hasAd reports it.
            return observeAd(adReference = adReference)
        }

        // Loading is stored before render so that the state written by the callbacks comes after
        // it and replaces it.
        localCache.setAdState(
            key = adReference,
            data = AdState.Loading(adReference = adReference),
        )

        // Consent preferences are rewritten on every new request, before the request event and the
        // render call.
        applyPrivacySettings(adTargeting = adTargeting)

        // The request event uses pageKind, while the result events from the callbacks use
        // nativePageKind.
        scope.launch {
            sharedFlow.emit(
                AdEvent.AdRequest(
                    adReference = adReference,
                    pageKind = adTargeting.pageKind,
                    targeting = adTargeting.getTargeting(adReference = adReference),
                ),
            )
        }

        // Each callback captures this request's reference, targeting and format, so results for
        // different references land in separate cache entries.
        adLoader.render(
            adUnit = adReference,
            adTargeting = adTargeting,
            adFormat = format,
            onAdManagerLoaded = {
                onAdLoaded(
                    adReference = adReference,
                    adTargeting = adTargeting,
                    adManagerAdView = it,
                )
            },
            onNativeAdLoaded = { nativeAd, formatId ->
                onCustomAdLoaded(
                    adReference = adReference,
                    nativeAd = nativeAd,
                    adFormat = format,
                    formatId = formatId,
                    adTargeting = adTargeting,
                )
            },
            onFailedToLoad = { error, creativeId, lineItemId ->
                onAdFailedToLoad(
                    adReference = adReference,
                    adFormat = format,
                    adTargeting = adTargeting,
                    adError = error,
                    creativeId = creativeId,
                    lineItemId = lineItemId,
                )
            },
            onAdImpression = { creativeId, lineItemId ->
                onAdImpression(
                    adReference = adReference,
                    adTargeting = adTargeting,
                    creativeId = creativeId,
                    lineItemId = lineItemId,
                )
            },
        )

        // Returns at once, usually with Loading stored. The renderer's outcome reaches the caller
        // only as a later value of this flow.
        return observeAd(adReference = adReference)
    }

    // A cached ad with a cache age is stale; a stale event is emitted for it
    private fun isAdStale(
        adReference: String,
        adTargeting: AdTargeting,
    ): Boolean {
        // Staleness requires isEnabled. When it is false, every cached ad counts as fresh.
        return if (adConfig.isEnabled) {
            val ageOfCache = localCache.getCacheAge(
                key = adReference,
            )

            // Any non-null age counts as stale, whatever its value. An age of 30 yields true and
            // forces a reload, while a null age yields false and the cached ad is reused.
            ageOfCache?.let { timestamp ->
                scope.launch {
                    // Creative and line item ids exist only when the stored state is an AdResponse
                    // holding a BannerAdView whose container is an AdManagerAdView. In every other
                    // case both ids are null.
                    val data = localCache.getAdState(
                        reference = adReference,
                    ) as? AdState.AdResponse

                    val adView = data?.adView as? BannerAdView
                    val adManager = adView?.container as? AdManagerAdView
                    val responseInfo = adManager?.responseInfo

                    sharedFlow.emit(
                        AdEvent.AdStale(
                            adReference = adReference,
                            pageKind = adTargeting.pageKind,
                            creativeId = responseInfo?.getCreativeId(),
                            lineItemId = responseInfo?.getLineItemId(),
                            targeting = adTargeting.getTargeting(adReference = adReference),
                            timestamp = timestamp.toLong(),
                        ),
                    )
                }

                // true is returned without waiting for the launched stale event.
                true
            } ?: false
        } else {
            false
        }
    }

    /**
     * The flow is keyed only by reference, so two fetches for the same reference share one entry
     * and the later write replaces the earlier one.
     */
    override fun observeAd(adReference: String): Flow<AdState> {
        return localCache.observeItem(
            reference = adReference,
        )
    }

    /**
     * The failure is stored together with its targeting, and then the error is split into no-fill
     * and other errors for reporting.
     */
    private fun onAdFailedToLoad(
        adFormat: AdFormat,
        adReference: String,
        adError: AdError,
        adTargeting: AdTargeting,
        creativeId: String?,
        lineItemId: String?,
    ) {
        localCache.setAdState(
            key = adReference,
            data = AdState.AdFailure(
                adReference = adReference,
                error = adError,
                adTargeting = adTargeting,
            ),
        )

        // NO_FILL_ERROR or MEDIATION_NO_FILL emit AdNoFill. Any other value, such as
        // INVALID_FORMAT, emits AdResponseFail with adError.reason wrapped in an AdRequestError.
        when (adError) {
            AdError.NO_FILL_ERROR,
            AdError.MEDIATION_NO_FILL,
            -> {
                scope.launch {
                    sharedFlow.emit(
                        AdEvent.AdNoFill(
                            adReference = adReference,
                            pageKind = adTargeting.nativePageKind,
                            creativeId = creativeId,
                            lineItemId = lineItemId,
                            targeting = adTargeting.getTargeting(adReference = adReference),
                        ),
                    )
                }
            }

            else -> {
                scope.launch {
                    sharedFlow.emit(
                        AdEvent.AdResponseFail(
                            adReference = adReference,
                            pageKind = adTargeting.nativePageKind,
                            adError = AdRequestError(adError.reason),
                            creativeId = creativeId,
                            lineItemId = lineItemId,
                            targeting = adTargeting.getTargeting(adReference = adReference),
                        ),
                    )
                }
            }
        }
    }

    /**
     * An impression only emits an event and leaves the cached state unchanged.
     */
    private fun onAdImpression(
        adReference: String,
        adTargeting: AdTargeting,
        creativeId: String?,
        lineItemId: String?,
    ) {
        scope.launch {
            sharedFlow.emit(
                AdEvent.AdViewImpression(
                    adReference = adReference,
                    pageKind = adTargeting.nativePageKind,
                    creativeId = creativeId,
                    lineItemId = lineItemId,
                    targeting = adTargeting.getTargeting(adReference = adReference),
                ),
            )
        }
    }

    /**
     * Wraps the ad manager view in a BannerAdView and stores it as an AdResponse. Success is then
     * reported with ids read from responseInfo, and both ids are null when responseInfo is null.
     */
    private fun onAdLoaded(
        adReference: String,
        adTargeting: AdTargeting,
        adManagerAdView: AdManagerAdView,
    ) {
        // Targeting is computed once here and shared by the view and the success event.
        val targeting = adTargeting.getTargeting(
            adReference = adReference,
        )

        val adView = BannerAdView(
            container = adManagerAdView,
            sharedFlow = sharedFlow,
            adReference = adReference,
            pageKind = adTargeting.pageKind,
            targeting = targeting,
        )

        // The response is stored before the success event is launched, so a listener reacting to
        // that event can already find it in the cache.
        localCache.setAdState(
            key = adReference,
            data = AdState.AdResponse(
                adReference = adReference,
                adView = adView,
                adTargeting = adTargeting,
            ),
        )

        scope.launch {
            sharedFlow.emit(
                AdEvent.AdResponseSuccess(
                    adReference = adReference,
                    pageKind = adTargeting.nativePageKind,
                    creativeId = adManagerAdView.responseInfo?.getCreativeId(),
                    lineItemId = adManagerAdView.responseInfo?.getLineItemId(),
                    targeting = targeting,
                ),
            )
        }
    }

    /**
     * Only a DigitalVideo request whose nativeAd yields a non-null DigitalVideoAdView succeeds.
     * formatId is used only in the invalid-format event.
     */
    private fun onCustomAdLoaded(
        adReference: String,
        nativeAd: com.google.android.gms.ads.nativead.a,
        adFormat: AdFormat,
        formatId: String,
        adTargeting: AdTargeting,
    ) {
        if (adFormat is AdFormat.DigitalVideo) {
            val streaming = DigitalVideoAdView.create(
                nativeAd = nativeAd,
                adReference = adReference,
                adTargeting = adTargeting,
                sharedFlow = sharedFlow,
            )

            // A null from create falls through to the invalid-format path below.
            if (streaming != null) {
                localCache.setAdState(
                    key = adReference,
                    data = AdState.AdResponse(
                        adReference = adReference,
                        adView = streaming,
                        adTargeting = adTargeting,
                    ),
                )

                scope.launch {
                    sharedFlow.emit(
                        AdEvent.AdResponseSuccess(
                            adReference = adReference,
                            pageKind = adTargeting.nativePageKind,
                            targeting = adTargeting.getTargeting(
                                adReference = adReference,
                            ),
                        ),
                    )
                }
                // Without this return, the failure write below would replace the success just
                // stored with INVALID_FORMAT.
                return
            }
        }

        // Any other format, or a video ad that could not be built, is an invalid format
        localCache.setAdState(
            key = adReference,
            data = AdState.AdFailure(
                adReference = adReference,
                error = AdError.INVALID_FORMAT,
                adTargeting = adTargeting,
            ),
        )

        // formatId is reported as sourceId, and no creative or line item ids are sent for this
        // case.
        scope.launch {
            sharedFlow.emit(
                AdEvent.AdResponseInvalidFormat(
                    adReference = adReference,
                    pageKind = adTargeting.nativePageKind,
                    sourceId = formatId,
                    targeting = adTargeting.getTargeting(adReference = adReference),
                ),
            )
        }
    }

    // Resets the ad privacy preferences and applies the one matching the consent value
    private fun applyPrivacySettings(adTargeting: AdTargeting) {
        // Consent is read from the targeting's AdPrivacy entry and compared with ConsentType
        // names.
        val privacy = adTargeting.getValue(AppTargetingKeys.AdPrivacy)

        // androidx edit applies the removals and puts together when the block ends, using apply
        // because commit defaults to false.
        preferences.edit {
            // Both keys are cleared first so that a value from an earlier consent does not survive
            // a change. RdpConsent followed by LtdConsent leaves only the cookies key set to 0.
            // Any unmatched value leaves both keys absent.
            remove("gad_has_consent_for_cookies")
            remove("gad_rdp")

            when (privacy) {
                ConsentType.LtdConsent.name -> {
                    putInt("gad_has_consent_for_cookies", 0)
                }

                ConsentType.RdpConsent.name -> {
                    putInt("gad_rdp", 1)
                }

                ConsentType.NpaConsent.name -> {
                    // This case writes to the targeting instead of the preferences, so the value
                    // goes with the request passed to render.
                    adTargeting.addData("npa", "1")
                }
            }
        }
    }


    /**
     * Declared with no members, and nothing in the class reads it.
     */
    companion object
}
