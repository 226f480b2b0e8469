/*
 * Models one collection asset as an immutable data class that implements Asset2. Nested data
 * classes hold its headline, bylines, column, comment status, advertising, promotional media,
 * section and subsection values. They have no behavior beyond what data classes generate, apart
 * from a few toString overrides.
 */
package unnamed

import java.time.Instant
import type.CommentStatus
import type.Sensitivity

data class LegacyCollectionAsset2(
        override val uri: String,
        override val headline: Headline?,
        override val summary: String,
        override val url: String,
        override val kicker: String,
        override val bylines: List<Byline2>,
        override val column: Column2?,
        override val commentProperties: CommentProperties,
        override val lastModified: Instant?,
        override val lastMajorModification: Instant?,
        val sourceId: String,
        val type: String,
        val promotionalMedia: PromotionalMedia2?,
        override val advertisingProperties: AdvertisingProperties?,
        override val adTargetingParams: List<AdTargetingParam>?,
        val slug: String,
        val section: Section2?,
        val subsection: Subsection2?
): Asset2 {
    /**
     * Replaces the generated toString to print the type name without the 2 suffix, and lists all
     * eighteen properties in constructor order. A property added to the constructor must also be
     * added here, or it will not be printed.
     */
    override fun toString(): String =
            "LegacyCollectionAsset(uri=$uri, headline=$headline, summary=$summary, url=$url, kicker=$kicker, " +
                    "bylines=$bylines, column=$column, commentProperties=$commentProperties, " +
                    "lastModified=$lastModified, lastMajorModification=$lastMajorModification, " +
                    "sourceId=$sourceId, type=$type, promotionalMedia=$promotionalMedia, " +
                    "advertisingProperties=$advertisingProperties, adTargetingParams=$adTargetingParams, " +
                    "slug=$slug, section=$section, subsection=$subsection)"

    data class AdTargetingParam(
            val __typename: String,
            val targetingParam: TargetingParam

    )

    data class AdvertisingProperties(
            val sensitivity: Sensitivity

    )

    /**
     * Overrides toString only to print the name without the 2 suffix; equals and hashCode still
     * come from the data class.
     */
    data class Byline2(
            val renderedRepresentation: String?
    ) {
        override fun toString(): String = "Byline(renderedRepresentation=$renderedRepresentation)"
    }

    /**
     * The column property names the top-level unnamed.Column2 by its full path, because inside
     * this class the bare name Column2 means this nested class.
     */
    data class Column2(
            val __typename: String,
            val column: unnamed.Column2
    ) {
        override fun toString(): String = "Column(__typename=$__typename, column=$column)"
    }

    data class CommentProperties(
            val status: CommentStatus
    )

    data class Headline(
            val `default`: String,
            val seo: String
    )

    /**
     * Nothing here enforces which of the three nullable assets is set, so any combination,
     * including none, can be built.
     */
    data class PromotionalMedia2(
            val __typename: String,
            val videoAsset: VideoAsset2?,
            val imageAsset: ImageAsset2?,
            val slideshowAsset: SlideshowAsset2?
    ) {
        override fun toString(): String =
                "PromotionalMedia(__typename=$__typename, videoAsset=$videoAsset, imageAsset=$imageAsset, " +
                        "slideshowAsset=$slideshowAsset)"
    }

    data class Section2(
            val __typename: String,
            val assetSection: AssetSection2
    ) {
        override fun toString(): String = "Section(__typename=$__typename, assetSection=$assetSection)"
    }

    /**
     * Like Section2, it overrides toString only to drop the 2 suffix from the printed name.
     */
    data class Subsection2(
            val displayName: String,
            val name: String
    ) {
        override fun toString(): String = "Subsection(displayName=$displayName, name=$name)"
    }

}
