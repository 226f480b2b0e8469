/*
 * Holds one interactive asset record with its nested parts, and gives each nested holder and the
 * asset itself field-by-field value equality. Each equals checks identity first, then type, then
 * compares fields in declaration order and stops at the first mismatch. Each hashCode folds in
 * exactly the fields its equals compares, using the multiplier 31 and 0 for a null field. The
 * toString overrides use labels that differ from the class names, such as InteractiveAsset and
 * __typename.
 */
package unnamed

import java.time.Instant
import type.CommentStatus
import type.Sensitivity

/**
 * Because this is a data class, it still gets generated componentN and copy functions, while the
 * explicit toString, equals and hashCode below replace the generated ones.
 */
data class InteractiveAsset2(
    val uri: String,
    val headline: Headline?,
    val summary: String,
    val url: String,
    val kicker: String,
    val bylines: List<Byline2?>,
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
     * Headline equality needs both defaultText and seo to match, and toString prints defaultText
     * under the label default.
     */
    class Headline(
        val defaultText: String,
        val seo: String
    ) {
        override fun toString(): String =
            "Headline(default=$defaultText, seo=$seo)"

        /**
         * Identity short-circuits before the type check, and any other type, including null,
         * returns false.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Headline) return false

            other as Headline

            if (defaultText != other.defaultText) return false
            if (seo != other.seo) return false

            return true
        }

        /**
         * Example: defaultText "a" and seo "b" give 97 * 31 + 98 = 3105, since the hash of a
         * one-character string is its character code.
         */
        override fun hashCode(): Int {
            var result = defaultText.hashCode()
            result = 31 * result + seo.hashCode()
            return result
        }
    }

    /**
     * A null renderedRepresentation is a valid value: two Byline2 instances holding null are
     * equal.
     */
    class Byline2(
        val renderedRepresentation: String?
    ) {
        override fun toString(): String =
            "Byline(renderedRepresentation=$renderedRepresentation)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Byline2) return false

            other as Byline2

            if (renderedRepresentation != other.renderedRepresentation) return false

            return true
        }

        /**
         * Uses 0 for null, the same value a null field contributes in the enclosing hashes.
         */
        override fun hashCode(): Int {
            return renderedRepresentation?.hashCode() ?: 0
        }
    }

    /**
     * typename is compared as well, so the same column under a different __typename is unequal.
     */
    class Column(
        val typename: String,
        val column: unnamed.Column2
    ) {
        override fun toString(): String = "Column(__typename=$typename, column=$column)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Column) return false

            other as Column

            if (typename != other.typename) return false
            if (column != other.column) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + column.hashCode()
            return result
        }
    }

    /**
     * Equality rests only on status, so it follows CommentStatus's own equals.
     */
    class CommentProperties(
        val status: CommentStatus
    ) {
        override fun toString(): String =
            "CommentProperties(status=$status)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is CommentProperties) return false

            other as CommentProperties

            if (status != other.status) return false

            return true
        }

        override fun hashCode(): Int {
            return status.hashCode()
        }
    }

    /**
     * Each asset slot is nullable and compared with ==, so two nulls match and a null never equals
     * a present asset; typename must also match.
     */
    class PromotionalMedia2(
        val typename: String,
        val videoAsset: VideoAsset2?,
        val imageAsset: ImageAsset2?,
        val slideshowAsset: SlideshowAsset2?
    ) {
        override fun toString(): String =
            "PromotionalMedia(__typename=$typename, videoAsset=$videoAsset, imageAsset=$imageAsset, slideshowAsset=$slideshowAsset)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PromotionalMedia2) return false

            other as PromotionalMedia2

            if (typename != other.typename) return false
            if (videoAsset != other.videoAsset) return false
            if (imageAsset != other.imageAsset) return false
            if (slideshowAsset != other.slideshowAsset) return false

            return true
        }

        /**
         * Folds the three slots in the order video, image, slideshow after typename, adding 0 for
         * each absent slot.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (videoAsset?.hashCode() ?: 0)
            result = 31 * result + (imageAsset?.hashCode() ?: 0)
            result = 31 * result + (slideshowAsset?.hashCode() ?: 0)
            return result
        }
    }

    /**
     * Wraps a single Sensitivity, and equality and hash come straight from that value.
     */
    class AdvertisingProperties(
        val sensitivity: Sensitivity
    ) {
        override fun toString(): String =
            "AdvertisingProperties(sensitivity=$sensitivity)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdvertisingProperties) return false

            other as AdvertisingProperties

            if (sensitivity != other.sensitivity) return false

            return true
        }

        override fun hashCode(): Int {
            return sensitivity.hashCode()
        }
    }

    /**
     * Equality requires both typename and targetingParam to match, with targetingParam's own
     * equals deciding the second.
     */
    class AdTargetingParam(
        val typename: String,
        val targetingParam: TargetingParam
    ) {
        override fun toString(): String =
            "AdTargetingParam(__typename=$typename, targetingParam=$targetingParam)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AdTargetingParam) return false

            other as AdTargetingParam

            if (typename != other.typename) return false
            if (targetingParam != other.targetingParam) return false

            return true
        }

        /**
         * Computes typename hash * 31 + targetingParam hash, covering the same two fields equals
         * checks.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + targetingParam.hashCode()
            return result
        }
    }

    /**
     * Follows the Column pattern: a typename plus one wrapped value, and both must match for
     * equality.
     */
    class Section2(
        val typename: String,
        val assetSection: AssetSection2
    ) {
        override fun toString(): String = "Section(__typename=$typename, assetSection=$assetSection)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Section2) return false

            other as Section2

            if (typename != other.typename) return false
            if (assetSection != other.assetSection) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + assetSection.hashCode()
            return result
        }
    }

    /**
     * Both displayName and name take part in equality, so two entries with the same name but
     * different display text are unequal.
     */
    class Subsection2(
        val displayName: String,
        val name: String
    ) {
        override fun toString(): String =
            "Subsection(displayName=$displayName, name=$name)"

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Subsection2) return false

            other as Subsection2

            if (displayName != other.displayName) return false
            if (name != other.name) return false

            return true
        }

        override fun hashCode(): Int {
            var result = displayName.hashCode()
            result = 31 * result + name.hashCode()
            return result
        }
    }

    /**
     * Nullable parts print as null, and nested parts print through their own toString overrides.
     */
    override fun toString(): String =
        "InteractiveAsset(uri=$uri, headline=$headline, summary=$summary, " +
            "url=$url, kicker=$kicker, bylines=$bylines, column=$column, " +
            "commentProperties=$commentProperties, lastModified=$lastModified, " +
            "lastMajorModification=$lastMajorModification, " +
            "sourceId=$sourceId, type=$type, " +
            "promotionalMedia=$promotionalMedia, advertisingProperties=$advertisingProperties, " +
            "adTargetingParams=$adTargetingParams, slug=$slug, section=$section, " +
            "subsection=$subsection)"

    /**
     * Fields are compared in declaration order, and the first difference returns false. bylines is
     * compared element by element, in order, through Byline2.equals, and a null adTargetingParams
     * never equals an empty list.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InteractiveAsset2) return false

        other as InteractiveAsset2

        if (uri != other.uri) return false
        if (headline != other.headline) return false
        if (summary != other.summary) return false
        if (url != other.url) return false
        if (kicker != other.kicker) return false
        if (bylines != other.bylines) return false
        if (column != other.column) return false
        if (commentProperties != other.commentProperties) return false
        if (lastModified != other.lastModified) return false
        if (lastMajorModification != other.lastMajorModification) return false
        if (sourceId != other.sourceId) return false
        if (type != other.type) return false
        if (promotionalMedia != other.promotionalMedia) return false
        if (advertisingProperties != other.advertisingProperties) return false
        if (adTargetingParams != other.adTargetingParams) return false
        if (slug != other.slug) return false
        if (section != other.section) return false
        if (subsection != other.subsection) return false

        return true
    }

    /**
     * Every field compared in equals is mixed in here in the same order. A null adTargetingParams
     * adds 0, while an empty list adds its list hash of 1, which matches the distinction equals
     * makes.
     */
    override fun hashCode(): Int {
        var result = uri.hashCode()
        result = 31 * result + (headline?.hashCode() ?: 0)
        result = 31 * result + summary.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + kicker.hashCode()
        // A list's hash depends on element order, so reordered bylines change the hash just as
        // they break equality.
        result = 31 * result + bylines.hashCode()
        result = 31 * result + (column?.hashCode() ?: 0)
        result = 31 * result + commentProperties.hashCode()
        result = 31 * result + (lastModified?.hashCode() ?: 0)
        result = 31 * result + (lastMajorModification?.hashCode() ?: 0)
        result = 31 * result + sourceId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (promotionalMedia?.hashCode() ?: 0)
        result = 31 * result + (advertisingProperties?.hashCode() ?: 0)
        result = 31 * result + (adTargetingParams?.hashCode() ?: 0)
        result = 31 * result + slug.hashCode()
        result = 31 * result + (section?.hashCode() ?: 0)
        result = 31 * result + (subsection?.hashCode() ?: 0)
        return result
    }
}
