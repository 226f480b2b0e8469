package unnamed

import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.Caption
import com.peltador.android.api.cms.Slideshow
import com.peltador.android.api.cms.SlideshowAsset
import com.peltador.android.api.cms.Subsection
import com.peltador.android.api.cms.graphql.GraphQlSlideshowAsset
import com.peltador.android.apolloschema.asBoolean

class GraphQlAssetMapper(
    val assetMapper: BaseContext,
    val videoMapper: TextMapper
) {

    // Prefers the video asset and falls back to the image asset.
    fun SlideshowFragment.PromotionalMedia.toAsset(): Asset? {
        return videoAsset?.let { videoMapper.mapVideoAsset(it) } ?: imageAsset?.let { assetMapper.mapAsset(it) }
    }

    fun SlideshowFragment.toSlideshowAsset(): SlideshowAsset {
        return GraphQlSlideshowAsset(
            toAssetData(),
            type.toSlideshow()
        )
    }

    /**
     * Missing values fall back to defaults: an unparsable advertisingProperties gives -1, missing
     * dates give 0, and a missing headline2 gives an empty displayName. Subscription is always
     * "metered".
     */
    fun SlideshowFragment.toAssetData() =
        AssetData(
            url = uri,
            shareApps = advertisingProperties.toLongOrNull() ?: -1,
            section = section,
            displayName = headline2?.defaultText ?: "",
            subscription = "metered",
            column = column?.typename?.toColumn(),
            byline = kicker.value.asBoolean(),
            updatedDate = lastModified?.epochSecond ?: 0,
            lastMajorModificationDate = lastMajorModification?.epochSecond ?: 0,
            seo = headline2?.seo,
            kicker = headline?.sensitivity?.toWireName(),
            slug = slug,
            assetSection = sourceId?.typename?.toAssetSection(),
            dfpAssetMetaData = adTargetingParams?.mapNotNull { it?.typename }?.toDfpAssetMetaData(),
            abstr = summary,
            newsSource = url,
            publisher = sourceId?.typename?.name ?: column2,
            byLine = bylines.getOrNull(0)?.renderedRepresentation,
            subsection = Subsection(subsection?.displayName, null),
            promoMedia = promotionalMedia?.toAsset()
        )

    /**
     * Slides that are null, lack an image, or map to no image are dropped. Each kept image takes
     * the slide's caption text, which is null when absent.
     */
    fun List<SlideshowFragment.Slide?>.toSlideshow(): Slideshow =
        Slideshow(mapNotNull { slide ->
            slide?.image?.typename
                ?.let { assetMapper.mapAsset(it).image }
                ?.copy(Caption(slide?.caption?.text))
        })
}
