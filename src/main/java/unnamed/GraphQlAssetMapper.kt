/*
 * Extension functions that turn GraphQL slideshow fragments into CMS model objects.
 * toSlideshowAsset is the entry point. It joins toAssetData, which fills metadata and uses
 * defaults for missing values, with toSlideshow, which turns slides into captioned images.
 * Promotional media passes through toAsset, which tries video before image. The two injected
 * mappers do the image and video conversion.
 */
package unnamed

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.Caption
import com.peltador.android.api.cms.Slideshow
import com.peltador.android.api.cms.SlideshowAsset
import com.peltador.android.api.cms.Subsection
import com.peltador.android.api.cms.graphql.GraphQLSlideshowAsset
import com.peltador.android.apolloschema.isDisplayed
import unnamed.SlideshowAsset2 as SlideshowFragment

class GraphQlAssetMapper(
    val assetMapper: BaseContext,
    val videoMapper: TextMapper
) {

    // Prefers the video asset and falls back to the image asset.
    fun SlideshowFragment.PromotionalMedia2.toAsset(): Asset? {
        return videoAsset?.let { videoMapper.toVideoAsset(it) } ?: imageAsset?.let { assetMapper.toImageAsset(it) }
    }

    /**
     * The metadata and the slide list are built separately, so a slideshow with no usable slides
     * still gives an asset, with an empty Slideshow.
     */
    fun SlideshowFragment.toSlideshowAsset(): SlideshowAsset {
        return GraphQLSlideshowAsset(
            toAssetData(),
            slides.toSlideshow()
        )
    }

    /**
     * Missing values fall back to defaults: an unparsable sourceId gives -1, missing
     * dates give 0, and a missing headline gives an empty title. The meter access is always
     * "metered".
     */
    fun SlideshowFragment.toAssetData() =
        AssetData(
            uri = uri,
            assetId = sourceId.toLongOrNull() ?: -1,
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
            promotionalMedia = promotionalMedia?.toAsset()
        )

    /**
     * Null slides and slides with no image asset are dropped, not treated as errors. For [null,
     * slide with image, slide without image] the result holds one image. The caption is wrapped
     * even when its text is null.
     */
    fun List<SlideshowFragment.Slide?>.toSlideshow(): Slideshow =
        Slideshow(mapNotNull { slide ->
            slide?.image?.imageAsset
                ?.let { assetMapper.toImageAsset(it).image }
                ?.copy(Caption(slide?.caption?.text))
        })
}
