/*
 * Holds one article's data as an immutable tree of data classes. The outer class carries
 * article-wide text, timestamps and identifiers, while nested classes group headline, bylines,
 * media, advertising, section and audio details. Optional parts are nullable, so callers must
 * handle a missing headline, column, media, section or audio entry.
 */
package unnamed

import java.time.Instant
import type.AudioAssetContentType
import type.CommentStatus
import type.Sensitivity

/**
 * Being a data class, two instances are equal when every field matches, with lists compared
 * element by element, and it can be passed wherever a Fragment2 is expected.
 */
data class ArticleAsset2(
    val __typename: String,
    val uri: String,
    val headline: Headline?,
    val summary: String,
    val url: String,
    val kicker: String,
    val bylines: List<Byline2>,
    val column: Column2?,
    val commentProperties: CommentProperties,
    val lastModified: Instant?,
    val lastMajorModification: Instant?,
    val sourceId: String,
    val type: String,
    val promotionalMedia: PromotionalMedia2?,
    val advertisingProperties: AdvertisingProperties?,
    val adTargetingParams: List<AdTargetingParam>?,
    val slug: String,
    val desk: String,
    val section: Section2?,
    val subsection: Subsection2?,
    val featuredAudio: FeaturedAudio?,
    val hybridBody: HybridBody?
) : Fragment2 {
    data class AdTargetingParam(
        val __typename: String, val targetingParam: TargetingParam
    )

    data class AdvertisingProperties(
        val __typename: String, val sensitivity: Sensitivity
    )

    data class Byline2(val __typename: String, val renderedRepresentation: String?)

    /**
     * The qualified name refers to the package-level Column2, because a bare Column2 here would
     * resolve to this nested class.
     */
    data class Column2(val __typename: String, val column: unnamed.Column2)

    data class CommentProperties(val __typename: String, val status: CommentStatus)

    data class Headline(val __typename: String, val default: String, val seo: String)

    data class HybridBody(val __typename: String, val lastModified: Instant?)

    data class PromotionalMedia2(
        val __typename: String,
        val videoAsset: VideoAsset2?,
        val interactiveAsset: InteractiveAsset2?,
        val imageAsset: ImageAsset2?,
        val slideshowAsset: SlideshowAsset2?,
        val embeddedInteractiveAsset: EmbeddedInteractiveAsset?
    )

    data class Section2(val __typename: String, val assetSection: AssetSection2)

    data class Subsection2(
        val __typename: String,
        val displayName: String,
        val name: String
    )

    /**
     * Unlike the nested types above, FeaturedAudio, Asset2 and PodcastSeries2 have no __typename
     * field.
     */
    data class FeaturedAudio(val asset: Asset2?)

    data class Asset2(
        val uri: String,
        val audioContentType: AudioAssetContentType?,
        val podcastSeries: PodcastSeries2?
    )

    data class PodcastSeries2(val name: String)
}
