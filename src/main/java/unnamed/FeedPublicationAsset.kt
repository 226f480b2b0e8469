/*
 * Immutable data model of a feed publication asset, exposed through the imported Fragment type.
 * Nested data classes group related values, and those with __typename pair a type name with one
 * wrapped value from a sibling model. Because every type here is a data class, equality and copy
 * are structural.
 */
package unnamed

import unnamed.Fragment2 as Fragment
import java.time.Instant
import type.CommentStatus
import type.Sensitivity
import unnamed.AssetSection2 as AssetSection
import unnamed.ImageAsset2 as ImageAsset
import unnamed.SlideshowAsset2 as SlideshowAsset
import unnamed.VideoAsset2 as VideoAsset

/**
 * All eighteen properties take part in equals and hashCode. The nullable ones may be absent, while
 * the strings and bylines are always present.
 */
data class FeedPublicationAsset(
    val uri: String,
    val headline: Headline?,
    val summary: String,
    val url: String,
    val kicker: String,
    val bylines: List<Byline>,
    val column: FeedPublicationAsset.Column?,
    val commentProperties: CommentProperties,
    val lastModified: Instant?,
    val lastMajorModification: Instant?,
    val sourceId: String,
    val type: String,
    val promotionalMedia: PromotionalMedia?,
    val advertisingProperties: AdvertisingProperties?,
    val adTargetingParams: List<AdTargetingParam>?,
    val slug: String,
    val section: Section?,
    val subsection: Subsection?
) : Fragment {
    data class Headline(
        val default: String,
        val seo: String
    )

    /**
     * renderedRepresentation is nullable, so a byline may carry no text.
     */
    data class Byline(
        val renderedRepresentation: String?
    )

    data class CommentProperties(
        val status: CommentStatus
    )

    /**
     * Each of the three media fields is nullable on its own, and nothing here ties which one is
     * set to __typename, so readers must check each field.
     */
    data class PromotionalMedia(
        val __typename: String,
        val videoAsset: VideoAsset?,
        val imageAsset: ImageAsset?,
        val slideshowAsset: SlideshowAsset?
    )

    /**
     * The nested class is itself named Column, so the wrapped value is written with the fully
     * qualified unnamed.Column2.
     */
    data class Column(
        val __typename: String,
        val column: unnamed.Column2
    )

    data class AdvertisingProperties(
        val sensitivity: Sensitivity
    )

    data class AdTargetingParam(
        val __typename: String,
        val targetingParam: TargetingParam
    )

    data class Section(
        val __typename: String,
        val assetSection: AssetSection
    )

    data class Subsection(
        val displayName: String,
        val name: String
    )
}
