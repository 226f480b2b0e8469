/*
 * Maps an InteractiveAsset2 fragment to the CMS InteractiveAsset. toInteractiveAsset builds
 * AssetData from the fragment's fields through toAssetData and wraps it in a
 * GraphQlInteractiveAsset. toAssetData hands the promotional media to PromotionalMedia2.toAsset,
 * which passes it to the injected mappers in a fixed order.
 */
package unnamed

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.InteractiveAsset
import com.peltador.android.api.cms.Subsection
import com.peltador.android.api.cms.graphql.GraphQlInteractiveAsset
import com.peltador.android.apolloschema.isDisplayed

/**
 * Turns the InteractiveAsset fragment into the CMS interactive asset; its promotional media goes
 * through the video, image and slideshow mappers.
 */
class VideoMapper(
    val assetMapper: BaseContext,
    val slideshowMapper: GraphQlAssetMapper,
    val videoMapper: TextMapper
) {

    /**
     * The two functions below are member extensions, so outside this class they are reachable only
     * within this mapper's scope; this function is the plain entry point.
     */
    fun toInteractiveAsset(interactive: InteractiveAsset2): InteractiveAsset =
        GraphQlInteractiveAsset(interactive.toAssetData())

    // Video first, then image, then slideshow.
    fun InteractiveAsset2.PromotionalMedia2.toAsset(): Asset? =
        videoAsset?.let { videoMapper.toVideoAsset(it) }
            ?: imageAsset?.let { assetMapper.toImageAsset(it) }
            ?: slideshowAsset?.let { with(slideshowMapper) { it.toSlideshowAsset() } }

    /**
     * Missing values fall back: title to an empty string, both modification times to 0, byline to
     * the first byline or null, and assetId to -1 when sourceId is not a decimal Long ("123" gives
     * 123, "abc" gives -1). meterAccessType is always "metered", and subsection is never null,
     * even when its name is.
     */
    fun InteractiveAsset2.toAssetData() =
        AssetData(
            uri = uri,
            assetType = type,
            title = headline?.defaultText ?: "",
            meterAccessType = "metered",
            column = column?.column?.let { AssetMappers.toColumn(it) },
            isCommentsEnabled = commentProperties.status.isDisplayed(),
            lastModified = lastModified?.epochSecond ?: 0,
            lastMajorModified = lastMajorModification?.epochSecond ?: 0,
            subHeadline = headline?.seo,
            advertisingSensitivity = advertisingProperties?.sensitivity?.let { AssetMappers.toWireName(it) },
            dataName = slug,
            assetSection = section?.assetSection?.let { AssetMappers.toAssetSection(it) },
            dfp = adTargetingParams?.map { it.targetingParam }?.let { AssetMappers.toDfpAssetMetaData(it) },
            summary = summary,
            url = url,
            kicker = kicker,
            byline = bylines.getOrNull(0)?.renderedRepresentation,
            subsection = Subsection(subsection?.displayName, null),
            promotionalMedia = promotionalMedia?.toAsset(),
            assetId = sourceId.toLongOrNull() ?: -1
        )
}
