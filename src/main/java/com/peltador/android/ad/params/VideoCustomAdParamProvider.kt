/*
 * Builds the string map of targeting key-values attached to video ad requests. getVideoAdParams
 * pulls fields from a VideoAsset into buildAdParams, which gathers section names, the base
 * provider's params, the no-ads, duration, autoplay and orientation values from the helper
 * objects, test keys from abraKVPs and the parent asset's DFP metadata, then the video's own DFP
 * metadata is added on top. From construction onward, consent is tracked in the background into
 * adsNpa, which each build reads to decide the NPA flag.
 */
package com.peltador.android.ad.params

import android.text.TextUtils
import com.google.common.base.Optional
import com.peltador.android.ad.BaseAdParamKey
import com.peltador.android.ad.params.video.VideoAdParamKeys
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.DfpAssetMetaData
import com.peltador.android.api.cms.VideoAsset
import com.peltador.android.utils.TimeDuration
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import unnamed.AbraDfpTests
import com.peltador.android.ad.params.AdParamsBuilder as BaseAdParamProvider
import unnamed.ConsentSource
import unnamed.VideoAdParamHelper
import unnamed.VideoAdParams
import com.peltador.android.ad.params.video.VideoAutoPlayParam
import com.peltador.android.ad.params.video.VideoDurationParam

class VideoCustomAdParamProvider(
    val noAdsParam: VideoAdParamHelper,
    val durationParam: VideoDurationParam,
    val autoPlayParam: VideoAutoPlayParam,
    val baseParamProvider: BaseAdParamProvider,
    val videoOrientationParam: VideoAdParams,
    purrManagerClient: ConsentSource,
    defaultDispatcher: CoroutineDispatcher,
) {
    /**
     * Must be assigned before the first buildAdParams call, which reads it and would otherwise
     * throw UninitializedPropertyAccessException.
     */
    lateinit var abraKVPs: AbraDfpTests

    /**
     * Written by coroutines on the default dispatcher and read by build callers on their own
     * threads; it stays false until a consent check finishes.
     */
    @Volatile
    private var adsNpa = false

    private val scope = CoroutineScope(Job() + defaultDispatcher)

    init {
        trackIsAdsNpa(purrManagerClient)
    }

    /**
     * Assets without DFP metadata contribute nothing, and video assets get their keys prefixed.
     */
    private fun getDfpParams(asset: Asset): Map<String, String> = asset.dfp?.let {
        val isVideoAsset = asset is VideoAsset
        buildDfpParams(it, isVideoAsset)
    } ?: emptyMap<String, String>()

    /**
     * For example, a metadata key pos with value top becomes vidpos=top for a video asset and
     * pos=top otherwise.
     */
    private fun buildDfpParams(dfpAssetMetaData: DfpAssetMetaData, addVideoPrefix: Boolean): Map<String, String> =
        HashMap<String, String>().apply {
            val prefix = if (addVideoPrefix) "vid" else ""
            dfpAssetMetaData.paramList().forEach {
                put(prefix + it.key, it.value)
            }
        }

    // Ads are non-personalized when consent applies and no consent string is present
    private fun trackIsAdsNpa(purrManagerClient: ConsentSource) {
        // Sets an initial value once, while the flow below updates it each time GDPR applicability
        // is emitted.
        scope.launch {
            adsNpa = if (purrManagerClient.isGdprApplicable()) {
                val gdprConsentString = purrManagerClient.gdprConsentString()
                gdprConsentString.isNullOrEmpty()
            } else false
        }
        purrManagerClient.gdprApplicableFlow()
            .onEach {
                adsNpa = it && purrManagerClient.gdprConsentString().isNullOrEmpty()
            }
            .launchIn(scope)
    }

    fun buildAdParams(
        assetId: Long,
        isVerticalVideo: Boolean,
        contentType: String,
        advertisingSensitivity: String?,
        videoDuration: TimeDuration,
        section: String,
        subSection: String,
        parentAsset: Asset?,
    ) = HashMap<String, String>().apply {
        if (!TextUtils.isEmpty(section)) {
            put(VideoAdParamKeys.SECTION.asString(), section)
        }
        if (!TextUtils.isEmpty(subSection)) {
            put(VideoAdParamKeys.SUBSECTION.asString(), subSection)
        }
        // Later puts overwrite earlier ones with the same key, so base params override the section
        // keys, and everything after this line overrides the base params.
        putAll(baseParamProvider.buildParams())
        put(BaseAdParamKey.CONTENT_TYPE.asString(), contentType)
        put(VideoAdParamKeys.VIDID.asString(), assetId.toString())
        put(VideoAdParamKeys.ID.asString(), assetId.toString())
        put(noAdsParam.noAdsKey.asString(), noAdsParam.toYesNoFlag(advertisingSensitivity ?: ""))
        put(durationParam.key().asString(), durationParam.getDurationCategory(videoDuration))
        put(autoPlayParam.key().asString(), autoPlayParam.encode(Optional.of(advertisingSensitivity ?: "")))
        put(
            videoOrientationParam.getPosition().asString(),
            videoOrientationParam.orientationParam(isVerticalVideo)
        )
        put(VideoAdParamKeys.ABRA_DFP.asString(), abraKVPs.joinDfpTestKeys())
        parentAsset?.let {
            putAll(getDfpParams(it))
        }
        // When consent allows personalization, the NPA key is left out rather than set to 0.
        if (adsNpa) {
            put(BaseAdParamKey.NPA.key, "1")
        }
    }

    /**
     * The plus operator returns a new map in which the video's own DFP entries replace entries
     * with the same key from buildAdParams.
     */
    fun getVideoAdParams(videoAsset: VideoAsset, parentAsset: Asset?): Map<String, String> =
        buildAdParams(
            assetId = videoAsset.assetId,
            isVerticalVideo = videoAsset.isVertical,
            contentType = DFPContentType.getContentType(videoAsset),
            advertisingSensitivity = videoAsset.advertisingSensitivity,
            videoDuration = TimeDuration(videoAsset.videoDuration, TimeUnit.MILLISECONDS),
            section = videoAsset.sectionContentName,
            subSection = videoAsset.subsectionContentName,
            parentAsset = parentAsset
        ) + getDfpParams(videoAsset)
}
