/*
 * Maps GraphQL article and image fragments onto the CMS asset types. mapArticle takes the shared
 * AssetData from toAssetData and adds the featured-audio fields. toAssetData gives each AssetData
 * field a fallback when the fragment lacks it, and turns promotional media into an Asset through
 * toAsset, which hands the media to the first injected mapper whose media kind is present.
 * mapImageData uses none of the injected mappers; it indexes the image's renditions by name to
 * fill fixed crop slots. The class keeps no state beyond the four mappers, so its methods can be
 * called in any order.
 */
package unnamed

import com.peltador.android.api.cms.ArticleAsset
import com.peltador.android.api.cms.Asset
import com.peltador.android.api.cms.AssetData
import com.peltador.android.api.cms.Caption
import com.peltador.android.api.cms.Image
import com.peltador.android.api.cms.ImageAsset
import com.peltador.android.api.cms.ImageDimension
import com.peltador.android.api.cms.Subsection
import com.peltador.android.api.cms.graphql.GraphQlArticleAsset
import com.peltador.android.api.cms.graphql.GraphQlImageAsset
import com.peltador.android.apolloschema.isDisplayed

/**
 * Turns the ArticleAsset fragment into the CMS article asset, and a bare OnImage fragment into an
 * image asset; promotional media goes through the interactive, video, image and slideshow mappers.
 */
class SlideshowMapper(
    val assetMapper: BaseContext,
    val interactiveMapper: VideoMapper,
    val slideshowMapper: GraphQlAssetMapper,
    val videoMapper: TextMapper
) {

    /**
     * The body is not part of the fragment, so the article is left null; the featured audio's
     * uri, content type and series name are kept.
     */
    fun mapArticle(article: ArticleAsset2): ArticleAsset =
        GraphQlArticleAsset(
            article.toAssetData(),
            featuredAudioUri = article.featuredAudio?.asset?.uri,
            featuredAudioContentType = article.featuredAudio?.asset?.audioContentType?.rawValue,
            featuredAudioSeriesName = article.featuredAudio?.asset?.podcastSeries?.name
        )

    /**
     * The OnImage fragment names its renditions but not their sizes, so each crop slot takes the
     * url with no width or height.
     */
    fun mapImageData(image: ImageData): ImageAsset {
        // Pools the renditions of every crop into one map keyed by rendition name. Where two
        // renditions share a name, associateBy keeps the later one: crops [[jumbo→a], [jumbo→b,
        // popup→c]] give jumbo→b and popup→c. An image with no crops gives an empty map, so every
        // slot below is null.
        val renditions = image.crops.flatMap { it.renditions }.associateBy { it.name }
        // Lookups match names exactly and are case-sensitive. A name missing from the map gives a
        // null slot, and renditions whose names match none of the sixteen slots below are dropped.
        fun crop(name: String): ImageDimension? = renditions[name]?.let { ImageDimension(0, 0, it.url) }
        // The image asset gets an AssetData built with no arguments, so none of the article
        // fields, such as uri or title, are set here. The caption is wrapped only when present,
        // and the credit passes through unchanged.
        return GraphQlImageAsset(
            AssetData(),
            Image(
                caption = image.caption?.let { Caption(it.text) },
                crop = Image.ImageCrop(
                    articleInline = crop("articleInline"),
                    articleLarge = crop("articleLarge"),
                    popup = crop("popup"),
                    jumbo = crop("jumbo"),
                    superJumbo = crop("superJumbo"),
                    thumbLarge = crop("thumbLarge"),
                    mediumThreeByTwo225 = crop("mediumThreeByTwo225"),
                    mediumThreeByTwo210 = crop("mediumThreeByTwo210"),
                    videoSixteenByNine1050 = crop("videoSixteenByNine1050"),
                    mediumThreeByTwo440 = crop("mediumThreeByTwo440"),
                    smallSquare168 = crop("smallSquare168"),
                    square320 = crop("square320"),
                    square640 = crop("square640"),
                    master675 = crop("master675"),
                    master768 = crop("master768"),
                    master1050 = crop("master1050"),
                ),
                credit = image.credit
            )
        )
    }

    // Video first, then interactive, image, slideshow, and the embedded interactive's image.
    fun ArticleAsset2.PromotionalMedia2.toAsset(): Asset? =
        videoAsset?.let { videoMapper.toVideoAsset(it) }
            ?: interactiveAsset?.let { interactiveMapper.toInteractiveAsset(it) }
            ?: imageAsset?.let { assetMapper.toImageAsset(it) }
            ?: slideshowAsset?.let { with(slideshowMapper) { it.toSlideshowAsset() } }
            ?: embeddedInteractiveAsset?.promotionalMedia?.imageAsset?.let { assetMapper.toImageAsset(it) }

    /**
     * This is a member extension, so it reaches this instance's mappers through promotionalMedia's
     * toAsset. Missing values fall back rather than fail: title becomes an empty string, both
     * modification times become 0, and byline takes the first entry or null for an empty list.
     * assetId is -1 when sourceId does not parse as a long, so "4821" gives 4821 and "abc" gives
     * -1. meterAccessType is fixed at "metered", and a Subsection is built even when subsection is
     * null, with a null name.
     */
    fun ArticleAsset2.toAssetData() =
        AssetData(
            uri = uri,
            assetType = type,
            title = headline?.default ?: "",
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
            desk = desk,
            assetId = sourceId.toLongOrNull() ?: -1
        )
}
