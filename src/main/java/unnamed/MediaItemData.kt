/*
 * Models one audio asset and its metadata as a tree of immutable data classes nested inside
 * MediaItemData, which implements Fragment2. Values are only held, never computed: each class gets
 * equality, hashing and copy from its constructor properties. Most classes override toString so
 * the printed name and some labels differ from the Kotlin names, such as AudioAsset, __typename,
 * default and seo; CommentProperties and AdvertisingProperties keep the generated form.
 */
package unnamed

import java.time.Instant
import type.AudioAssetContentType
import type.CommentStatus
import type.Platform
import type.Sensitivity

/**
 * Nullable fields may be absent, while subscribeUrls and bylines are always lists, possibly empty;
 * because adTargetingParams is nullable, a missing list stays distinct from an empty one.
 */
data class MediaItemData(
    val uri: String,
    val credit: String,
    val fileName: String,
    val fileUrl: String,
    val length: Int,
    val audioContentType: AudioAssetContentType?,
    val podcastSeries: PodcastSeries2?,
    val subscribeUrls: List<SubscribeUrl2>,
    val headline: Headline?,
    val summary: String,
    val url: String,
    val kicker: String,
    val bylines: List<Byline2>,
    val column: Column?,
    val commentProperties: CommentProperties,
    val lastModified: Instant?,
    val lastMajorModification: Instant?,
    val sourceId: String,
    val type: String,
    val promotionalMedia: PromotionalMedia2?,
    val advertisingProperties: AdvertisingProperties?,
    val adTargetingParams: List<AdTargetingParam>?,
    val slug: String,
    val section: Section2?,
    val subsection: Subsection2?
) : Fragment2 {
    /**
     * Prints every constructor property in declaration order under the label AudioAsset, so a new
     * property must also be added here to appear in the output.
     */
    override fun toString(): String =
        "AudioAsset(uri=$uri, credit=$credit, fileName=$fileName, fileUrl=$fileUrl, length=$length, " +
            "audioContentType=$audioContentType, podcastSeries=$podcastSeries, subscribeUrls=$subscribeUrls, " +
            "headline=$headline, summary=$summary, url=$url, kicker=$kicker, bylines=$bylines, column=$column, " +
            "commentProperties=$commentProperties, lastModified=$lastModified, " +
            "lastMajorModification=$lastMajorModification, sourceId=$sourceId, type=$type, " +
            "promotionalMedia=$promotionalMedia, advertisingProperties=$advertisingProperties, " +
            "adTargetingParams=$adTargetingParams, slug=$slug, section=$section, subsection=$subsection)"

    data class PodcastSeries2(
        val name: String,
        val title: String,
        val subtitle: String,
        val summary: String,
        val itunesUrl: String,
        val image: Image2?
    ) {
        override fun toString(): String =
            "PodcastSeries(name=$name, title=$title, subtitle=$subtitle, summary=$summary, " +
                "itunesUrl=$itunesUrl, image=$image)"
    }

    data class SubscribeUrl2(
        val url: String,
        val platform: Platform
    ) {
        override fun toString(): String = "SubscribeUrl(url=$url, platform=$platform)"
    }

    data class Headline(
        val defaultText: String,
        val seoText: String
    ) {
        /**
         * Labels defaultText as default and seoText as seo, so the printed keys do not match the
         * property names.
         */
        override fun toString(): String = "Headline(default=$defaultText, seo=$seoText)"
    }

    data class Byline2(
        val renderedRepresentation: String?
    ) {
        override fun toString(): String = "Byline(renderedRepresentation=$renderedRepresentation)"
    }

    /**
     * The nested Column shadows the top-level name here, so its column property is typed with the
     * fully qualified unnamed.Column2.
     */
    data class Column(
        val typename: String,
        val column: unnamed.Column2
    ) {
        override fun toString(): String = "Column(__typename=$typename, column=$column)"
    }

    /**
     * No toString override, so the generated form prints CommentProperties(status=...).
     */
    data class CommentProperties(
        val status: CommentStatus
    )

    data class Section2(
        val typename: String,
        val assetSection: AssetSection2
    ) {
        override fun toString(): String = "Section(__typename=$typename, assetSection=$assetSection)"
    }

    data class Subsection2(
        val displayName: String,
        val name: String
    ) {
        override fun toString(): String = "Subsection(displayName=$displayName, name=$name)"
    }

    /**
     * Unlike Image2, imageAsset is nullable here, so promotional media can exist without an image
     * asset.
     */
    data class PromotionalMedia2(
        val typename: String,
        val imageAsset: ImageAsset2?
    ) {
        override fun toString(): String = "PromotionalMedia(__typename=$typename, imageAsset=$imageAsset)"
    }

    data class Image2(
        val typename: String,
        val imageAsset: ImageAsset2
    ) {
        override fun toString(): String = "Image(__typename=$typename, imageAsset=$imageAsset)"
    }

    data class AdvertisingProperties(
        val sensitivity: Sensitivity
    )

    data class AdTargetingParam(
        val typename: String,
        val targetingParam: TargetingParam
    ) {
        override fun toString(): String = "AdTargetingParam(__typename=$typename, targetingParam=$targetingParam)"
    }
}
