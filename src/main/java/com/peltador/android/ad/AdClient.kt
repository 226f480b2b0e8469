/*
 * Builds ad request configurations for section fronts, slideshows, article and program hybrids and
 * video playlists, and hands them to the ad manager as RxJava Singles. Each public place method
 * picks an AdUnitConfig of size resources. A private placer turns that into an AdRequestConfig
 * through createBaseAdConfig and adds position, content-type and taxonomy key-values.
 * makeAdRequest then gates the request and sends it. It sends only when a config exists,
 * adLuceManager is not ready and remote config is enabled, merging Alice key-values first when
 * isAliceEnabled; otherwise the Single fails with the "No ad request sent" exception.
 */
package com.peltador.android.ad

import android.app.Activity
import android.content.Context

import com.peltador.android.ad.params.DFPContentType
import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.LatestFeed
import com.peltador.android.api.cms.SlideshowAsset
import com.peltador.android.utils.DeviceUtils

import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import java.util.HashMap

import com.google.common.base.Optional
import com.peltador.android.eventtracker.context.PageContext
import com.peltador.android.performancetrackerclient.event.AdPerformanceTracker
import javax.inject.Provider
import unnamed.AdLuceManager
import unnamed.AdParamAdjuster
import unnamed.AdRequestConfig
import com.google.android.gms.ads.AdSize
import com.peltador.android.bestsellers.BestSellersResourceIds as AdSizeResources
import unnamed.AdFreeFlags
import unnamed.DfpAdParameters
import unnamed.LaunchProductLandingHelper
import unnamed.PageLevelAdConfig
import unnamed.RemoteConfig

/**
 * Keeps no per-request state: every request builds a fresh AdRequestConfig, and the only values
 * read at request time are the page view id from the pageContext provider and the readiness and
 * enabled checks on adLuceManager and remoteConfig.
 */
class AdClient(
    private val latestFeed: LatestFeed,
    private val pageContext: Provider<PageContext>,
    disposable: CompositeDisposable,
    private val launchProductLandingHelper: LaunchProductLandingHelper,
    private val dfpAdParameters: DfpAdParameters,
    private var adManager: AdManager,
    private val adTaxonomy: AdTaxonomy,
    private val adLuceManager: AdLuceManager,
    private var adParamAdjuster: AdParamAdjuster,
    private val adPerformanceTracker: AdPerformanceTracker,
    private val remoteConfig: RemoteConfig,
    private val isAliceEnabled: Boolean
) {

    /**
     * Sets "pos" to "mid" followed by the index, so index 4 gives "mid4".
     */
    private fun configureAdPosition(config: AdRequestConfig, index: Int) {
        config.put(AD_INDEX_KEY, "$AD_INDEX_VALUE$index")
    }

    /**
     * Slideshow assets always get the fixed position "ssint" whatever the index; every other asset
     * falls back to the numbered "mid" position.
     */
    private fun configureAdPosition(config: AdRequestConfig, index: Int, article: Asset) {
        when (article) {
            is SlideshowAsset -> config.put(AD_INDEX_KEY, SLIDESHOW_INTERSTITIAL_POSITON)
            else -> configureAdPosition(config, index)
        }
    }

    /**
     * Returns null when the unit does not apply to the current orientation; callers turn that null
     * into the "No ad request sent" error instead of a request.
     */
    private fun createBaseAdConfig(adUnitConfig: AdUnitConfig, context: Context): AdRequestConfig? {
        val ret = AdRequestConfig()

        // The ad unit is not meant for the current orientation, so no request is to go out
        if ((adUnitConfig.orientationMask and DeviceUtils.orientationFlag(context)) == 0) {
            // The test is a bitwise AND, so a mask of 1 against a flag of 2 gives 0 and returns
            // null, while a mask of 3 matches a flag of either 1 or 2.
            return null
        }

        // The fluid flex-frame resource id acts as a marker for AdSize.FLUID and is not read as an
        // array; any other primary id must name an int array resource holding the size values.
        if (AdSizeResources.adSize_flexFrame_fluid == adUnitConfig.sizeId) {
            ret.setSize(AdSize.FLUID)
        } else {
            ret.setSizes(*context.resources.getIntArray(adUnitConfig.sizeId))
        }

        dfpAdParameters.applyBase(ret)

        // Each extra size is an int array resource read as width then height, so [300, 250] adds a
        // 300x250 size; arrays shorter than two entries are skipped and entries past the second
        // are ignored.
        if (adUnitConfig.hasSizes()) {
            for (size in adUnitConfig.sizes) {
                val intArray = context.resources.getIntArray(size)
                if (intArray.size >= 2) {
                    ret.addSize(intArray[0], intArray[1])
                }
            }
        }

        return ret
    }

    private fun makeAdRequest(
        adReq: AdRequestConfig?,
        context: Activity,
        aliceResponse: BehaviorSubject<Map<String, String>>,
        pageLevelAdConfig: PageLevelAdConfig
    ): Single<Optional<AdResult>> {
        // The provider is queried on each call so the id belongs to the page current at request
        // time; it is read even when the request is then skipped.
        val pageViewId = pageContext.get().pageviewId
        if (adReq != null && !adLuceManager.isReady() && remoteConfig.isEnabled()) {
            adReq.put("page_view_id", pageViewId)
            // With Alice enabled, wait for its first response and add its key-values to the request
            val aliceParams: Single<Map<String, String>> = if (isAliceEnabled) {
                // firstOrError on a BehaviorSubject emits its current value at once if it has one,
                // otherwise waits for the first emission, and fails if the subject terminates
                // first; that failure propagates and no request is sent.
                aliceResponse.firstOrError()
            } else {
                Single.just(emptyMap())
            }
            // The Alice key-values are written into adReq before flatMap sends it, so they travel
            // on the same request; the indicator passed on is the string "false".
            return aliceParams
                .doOnSuccess { params -> params.forEach { (key, value) -> adReq.put(key, value) } }
                .flatMap { sendAdRequestWithUpdatedConfig(adReq, context, HYBRID_INDICATOR_VALUE) }
        }
        // Reached when the config is null, adLuceManager reports ready, or remote config is
        // disabled.
        return Single.error(Exception(NO_AD_REQUEST_SENT_MESSAGE))
    }

    fun onAdCacheCleared() {
        // Clearing the ad cache is forwarded to adLuceManager as a backgrounding event.
        adLuceManager.onBackgrounded()
    }

    fun placeSectionFrontEmbeddedAd(
        activity: Activity,
        contentType: String?,
        sectionName: String?,
        otherAd: Boolean,
        position: String,
        aliceResponse: BehaviorSubject<Map<String, String>>,
        pageLevelAdConfig: PageLevelAdConfig
    ): Single<Optional<AdResult>> {
        // A 300x250 base unit; otherAd adds a 320x50 alternative.
        val adUnitConfig = AdUnitConfig(AdSizeResources.adSize_300x250, 3).apply {
            if (otherAd) {
                addSize(AdSizeResources.adSize_320x50)
            }
        }

        return placeSectionFrontAd(
            adUnitConfig,
            activity,
            contentType,
            sectionName,
            position,
            aliceResponse,
            pageLevelAdConfig
        )
    }

    fun placeArticleHybridAd(
        activity: Activity,
        baseConfig: AdRequestConfig?,
        aliceResponse: BehaviorSubject<Map<String, String>>,
        pageLevelAdConfig: PageLevelAdConfig
    ): Single<Optional<AdResult>> {
        // Adds no position, content type or taxonomy here; a null config yields the error Single.
        return makeAdRequest(baseConfig, activity, aliceResponse, pageLevelAdConfig)
    }

    fun placeProgramAd(
        activity: Activity,
        baseConfig: AdRequestConfig?,
        aliceResponse: BehaviorSubject<Map<String, String>>,
        pageLevelAdConfig: PageLevelAdConfig
    ): Single<Optional<AdResult>> {
        // Same pass-through as placeArticleHybridAd.
        return makeAdRequest(baseConfig, activity, aliceResponse, pageLevelAdConfig)
    }

    private fun sendAdRequestWithUpdatedConfig(
        baseConfig: AdRequestConfig,
        context: Activity,
        indicator: String
    ): Single<Optional<AdResult>> {
        with(baseConfig) {
            // Arguments in order: position, the config flag, the als_test_clientside flag, whether
            // "bt" is present but empty (false when missing), whether "bt" is missing, the content
            // type, and position again.
            adPerformanceTracker.trackRequest(
                get("pos"),
                getFlag(),
                getFlagFor("als_test_clientside"),
                get("bt")?.isEmpty() ?: false,
                get("bt") == null,
                get(BaseAdParamKey.CONTENT_TYPE.key),
                get("pos")
            )
        }

        // The performance event is recorded before loading starts, so it is logged even if the
        // load later fails.
        return adManager.loadAdView(baseConfig, context, indicator)
    }

    fun placeSectionFrontFlexFrameAd(
        activity: Activity,
        contentType: String?,
        sectionName: String?,
        otherAd: Boolean,
        position: String,
        aliceResponse: BehaviorSubject<Map<String, String>>,
        pageLevelAdConfig: PageLevelAdConfig
    ): Single<Optional<AdResult>> {
        // Fluid base size; otherAd adds 300x420 and 300x250.
        val adUnitConfig = AdUnitConfig(AdSizeResources.adSize_flexFrame_fluid, 3).apply {
            if (otherAd) {
                addSize(AdSizeResources.adSize_flexFrame_300x420)
                addSize(AdSizeResources.adSize_300x250)
            }
        }

        return placeSectionFrontAd(
            adUnitConfig,
            activity,
            contentType,
            sectionName,
            position,
            aliceResponse,
            pageLevelAdConfig
        )
    }

    fun placeSlideshowPhoneAd(
        activity: Activity,
        asset: Asset,
        index: Int,
        aliceResponse: BehaviorSubject<Map<String, String>>,
        pageLevelAdConfig: PageLevelAdConfig
    ): Single<Optional<AdResult>> {
        // Phone slideshows always offer fluid plus 300x250 and 300x420.
        val adUnitConfig = AdUnitConfig(AdSizeResources.adSize_flexFrame_fluid, 3).apply {
            addSize(AdSizeResources.adSize_300x250)
            addSize(AdSizeResources.adSize_flexFrame_300x420)
        }

        return placeAssetAd(adUnitConfig, activity, asset, index, aliceResponse, pageLevelAdConfig)
    }

    fun placeVideoPlaylistFlexFrameAd(
        context: Activity,
        playlistName: String,
        index: Int,
        pageLevelAdConfig: PageLevelAdConfig
    ): Single<Optional<AdResult>> {
        // Fluid plus 300x420; playlist ads take no Alice subject from the caller.
        val adUnitConfig = AdUnitConfig(AdSizeResources.adSize_flexFrame_fluid, 3).apply {
            addSize(AdSizeResources.adSize_flexFrame_300x420)
        }

        return placeVideoPlaylistAd(adUnitConfig, context, playlistName, index, pageLevelAdConfig)
    }

    fun placeSlideshowTabletPortraitAd(
        activity: Activity,
        asset: Asset,
        index: Int,
        aliceResponse: BehaviorSubject<Map<String, String>>,
        pageLevelAdConfig: PageLevelAdConfig
    ): Single<Optional<AdResult>> {
        // Portrait tablet slideshows offer fluid, 300x250 and 728x90.
        val adUnitConfig = AdUnitConfig(AdSizeResources.adSize_flexFrame_fluid, 1).apply {
            addSize(AdSizeResources.adSize_300x250)
            addSize(AdSizeResources.adSize_flexFrame_728x90)
        }

        return placeAssetAd(adUnitConfig, activity, asset, index, aliceResponse, pageLevelAdConfig)
    }

    fun placeSlideshowTabletLandscapeAd(
        activity: Activity,
        asset: Asset,
        index: Int,
        aliceResponse: BehaviorSubject<Map<String, String>>,
        pageLevelAdConfig: PageLevelAdConfig
    ): Single<Optional<AdResult>> {
        // Landscape tablets add the two 970-wide sizes to the portrait set.
        val adUnitConfig = AdUnitConfig(AdSizeResources.adSize_flexFrame_fluid, 2).apply {
            addSize(AdSizeResources.adSize_300x250)
            addSize(AdSizeResources.adSize_flexFrame_728x90)
            addSize(AdSizeResources.adSize_flexFrame_970x70)
            addSize(AdSizeResources.adSize_flexFrame_970x250)
        }

        return placeAssetAd(adUnitConfig, activity, asset, index, aliceResponse, pageLevelAdConfig)
    }

    private fun placeSectionFrontAd(
        adUnitConfig: AdUnitConfig,
        context: Activity,
        contentType: String?,
        sectionName: String?,
        pos: String,
        aliceResponse: BehaviorSubject<Map<String, String>>,
        pageLevelAdConfig: PageLevelAdConfig
    ): Single<Optional<AdResult>> {
        // Position is the caller's string taken verbatim, not an index, and the config flag is set
        // to true; the tracker later reports both.
        val adRequestConfig = createBaseAdConfig(adUnitConfig, context)?.apply {
            put("pos", pos)
            setFlag(true)
        } ?: return makeAdRequest(null, context, aliceResponse, pageLevelAdConfig)
        // Content type and section name are passed together as the taxonomy flags pair.
        updateSfAdConfig(
            adRequestConfig,
            context,
            contentType,
            contentType to sectionName
        )

        return makeAdRequest(adRequestConfig, context, aliceResponse, pageLevelAdConfig)
    }

    private fun updateSfAdConfig(
        baseAdConfig: AdRequestConfig,
        context: Context,
        sfContentType: String?,
        flags: Pair<String?, String?>
    ) {
        // A null content type is looked up as an empty string.
        val updatedContentType = DFPContentType.getSectionContentType(context, sfContentType ?: "")
        baseAdConfig.apply {
            put(BaseAdParamKey.CONTENT_TYPE.asString(), updatedContentType)
            put(MRAID_INDICATOR, MRAID_INDICATOR_VALUE)
        }
        // Taxonomy runs after the content type is stored and receives the derived value, not the
        // raw one.
        adTaxonomy.configure(baseAdConfig, flags, updatedContentType, latestFeed)
    }

    private fun placeAssetAd(
        adUnitConfig: AdUnitConfig,
        context: Activity,
        asset: Asset,
        index: Int,
        aliceResponse: BehaviorSubject<Map<String, String>>,
        pageLevelAdConfig: PageLevelAdConfig
    ): Single<Optional<AdResult>> {
        // Single.never neither emits nor terminates, so a subscriber gets neither an ad nor an
        // error for ad-free assets, unlike the other no-request paths.
        if (AdFreeFlags.isAdFreeValue(asset.advertisingSensitivity)) {
            return Single.never()
        }

        val baseAdConfig =
            createBaseAdConfig(adUnitConfig, context)
                ?.apply { configureAdPosition(this, index, asset) }
                ?: return makeAdRequest(null, context, aliceResponse, pageLevelAdConfig)
        // Asset parameters are applied only to article and slideshow assets; other asset kinds
        // carry just position and the two indicators.
        if (asset is ArticleAsset || asset is SlideshowAsset) {
            dfpAdParameters.applyAsset(baseAdConfig, asset, latestFeed)
        }

        // Asset ads are tagged hybrid "false" and mraidenv "true".
        baseAdConfig.put(HYBRID_INDICATOR, HYBRID_INDICATOR_VALUE)
        baseAdConfig.put(MRAID_INDICATOR, MRAID_INDICATOR_VALUE)

        return makeAdRequest(baseAdConfig, context, aliceResponse, pageLevelAdConfig)
    }

    private fun placeVideoPlaylistAd(
        adUnitConfig: AdUnitConfig,
        context: Activity,
        playlistName: String,
        index: Int,
        pageLevelAdConfig: PageLevelAdConfig
    ): Single<Optional<AdResult>> {
        // A null config returns the error directly here rather than through makeAdRequest; callers
        // see the same message either way.
        val baseAdConfig = createBaseAdConfig(adUnitConfig, context)?.apply {
            configureAdPosition(this, index)
        } ?: return Single.error(Exception(NO_AD_REQUEST_SENT_MESSAGE))

        updateSfAdConfig(
            baseAdConfig,
            context,
            playlistName,
            VIDEO_PLAYLIST_LEVEL_1 to VIDEO_PLAYLIST_LEVEL_2
        )
        // LEVEL3 is written after taxonomy, so it carries the playlist name.
        baseAdConfig.put("LEVEL3", playlistName)

        // A fresh subject seeded with an empty map means firstOrError completes at once, so with
        // Alice enabled the request adds no Alice key-values and never waits.
        return makeAdRequest(
            baseAdConfig,
            context,
            BehaviorSubject.createDefault<Map<String, String>>(HashMap()),
            pageLevelAdConfig
        )
    }

    companion object {
        private const val AD_EVENT_LAUNCH_PLP = "nytplp"
        /**
         * Same "pos" key that section-front ads write and the tracker reads as a literal.
         */
        private const val AD_INDEX_KEY = "pos"
        const val AD_INDEX_VALUE = "mid"
        const val AD_BOTTOM_VALUE = "bottom"

        private const val HYBRID_INDICATOR = "hybrid"
        /**
         * Also passed to loadAdView as the indicator for every sent request.
         */
        private const val HYBRID_INDICATOR_VALUE = "false"
        private const val MRAID_INDICATOR = "mraidenv"
        private const val MRAID_INDICATOR_VALUE = "true"
        private const val VIDEO_PLAYLIST_LEVEL_1 = "video"
        private const val VIDEO_PLAYLIST_LEVEL_2 = "videoplaylist"
        const val SLIDESHOW_INTERSTITIAL_POSITON = "ssint"
        private const val NO_AD_REQUEST_SENT_MESSAGE = "No ad request sent"
    }
}
