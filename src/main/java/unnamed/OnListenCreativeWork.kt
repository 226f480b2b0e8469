/*
 * Models one response shape as a tree of immutable nested value classes, rooted at
 * OnListenCreativeWork, which implements Apollo's Fragment.Data so it can be passed around as
 * fragment data. The root always carries a type name and an OnCreativeWork branch. Its promotions,
 * article, audio-container and promotional-properties branches are each nullable. Every class
 * overrides equals, hashCode and toString by hand over all its constructor properties, so two
 * trees compare equal only when every nested value, list element and null slot matches. Nothing is
 * mutated after construction, and no call order is required.
 */
package unnamed

import com.apollographql.apollo.api.Fragment
import type.CollectionType

/**
 * The constructor stores each argument as given. List arguments keep the reference passed in, so
 * equality and hashing follow whatever that list contains at the time of the call.
 */
public class OnListenCreativeWork(
    public val typename: String,
    public val onCreativeWork: OnCreativeWork,
    public val onHasPromotions: OnHasPromotions?,
    public val onArticle: OnArticle?,
    public val onAudioContainer: OnAudioContainer?,
    public val onHasPromotionalProperties: HasPromotionalProperties?,
) : Fragment.Data {
    /**
     * Holds a required summary, an optional featuredAudio and a collections list that may be empty
     * but never null.
     */
    public class OnCreativeWork(
        public val summary: String,
        public val featuredAudio: FeaturedAudio?,
        public val collections: List<Collection2>,
    ) {
        /**
         * The identity check is only a shortcut. Kotlin classes are final by default, so the `is`
         * test accepts exactly this class. Fields are then compared in declaration order,
         * returning false at the first mismatch. The != on nullable featuredAudio is null-safe:
         * null equals null, and null never equals a value. List equality needs the same size and
         * pairwise-equal elements in order, so [a, b] differs from [b, a].
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnCreativeWork) return false
            if (summary != other.summary) return false
            if (featuredAudio != other.featuredAudio) return false
            if (collections != other.collections) return false

            return true
        }

        /**
         * Folds the same fields as equals, in the same order, using multiplier 31; a null
         * featuredAudio contributes 0. Keep the field sets of equals and hashCode identical so
         * that equal instances always hash alike. Int overflow wraps silently, which is harmless
         * here.
         */
        override fun hashCode(): Int {
            var result = summary.hashCode()
            result = 31 * result + (featuredAudio?.hashCode() ?: 0)
            result = 31 * result + collections.hashCode()
            return result
        }

        /**
         * Nested values are rendered through their own toString, so the output grows with the size
         * of the collections list and everything under it.
         */
        override fun toString(): String =
            "OnCreativeWork(summary=$summary, featuredAudio=$featuredAudio, collections=$collections)"
    }

    /**
     * Wraps a single optional asset. FeaturedAudio(null) therefore hashes to 0, and two such
     * instances are equal.
     */
    public class FeaturedAudio(
        public val asset: Asset2?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeaturedAudio) return false
            if (asset != other.asset) return false

            return true
        }

        override fun hashCode(): Int {
            var result = asset?.hashCode() ?: 0
            return result
        }

        override fun toString(): String =
            "FeaturedAudio(asset=$asset)"
    }

    /**
     * Pairs a type name with a required AudioFragment. Equality and hashing depend on
     * AudioFragment's own equals and hashCode.
     */
    public class Asset2(
        public val typename: String,
        public val onAudio: AudioFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Asset2) return false
            if (typename != other.typename) return false
            if (onAudio != other.onAudio) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + onAudio.hashCode()
            return result
        }

        /**
         * The printed label is "Asset", not the class name, and typename appears as __typename, so
         * log searches must use these printed labels.
         */
        override fun toString(): String =
            "Asset(__typename=$typename, onAudio=$onAudio)"
    }

    /**
     * All four fields are required. Equality on collectionType relies on CollectionType's own
     * equals.
     */
    public class Collection2(
        public val typename: String,
        public val collectionType: CollectionType,
        public val slug: String,
        public val showInformation: ShowInformation,
    ) {
        /**
         * Checks typename first, then collectionType, slug and showInformation. Two collections
         * with the same slug but different showInformation are unequal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Collection2) return false
            if (typename != other.typename) return false
            if (collectionType != other.collectionType) return false
            if (slug != other.slug) return false
            if (showInformation != other.showInformation) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + collectionType.hashCode()
            result = 31 * result + slug.hashCode()
            result = 31 * result + showInformation.hashCode()
            return result
        }

        /**
         * Prints as "Collection", not "Collection2", in the same way Asset2 prints as "Asset".
         */
        override fun toString(): String =
            "Collection(__typename=$typename, collectionType=$collectionType, slug=$slug, showInformation=$showInformation)"
    }

    /**
     * Wraps only the promotions list. Two instances with the same promotions in a different order
     * are unequal, and will usually hash differently too.
     */
    public class OnHasPromotions(
        public val promotions: List<Promotion>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnHasPromotions) return false
            if (promotions != other.promotions) return false

            return true
        }

        override fun hashCode(): Int {
            var result = promotions.hashCode()
            return result
        }

        override fun toString(): String =
            "OnHasPromotions(promotions=$promotions)"
    }

    /**
     * A promotion must have a name, but its promotionalProperties may be null. A null value
     * contributes 0 to the hash and matches only another null.
     */
    public class Promotion(
        public val name: String,
        public val promotionalProperties: PromotionalProperties?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Promotion) return false
            if (name != other.name) return false
            if (promotionalProperties != other.promotionalProperties) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (promotionalProperties?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Promotion(name=$name, promotionalProperties=$promotionalProperties)"
    }

    /**
     * headline and summary are required strings, and media is optional.
     */
    public class PromotionalProperties(
        public val headline: String,
        public val summary: String,
        public val media: Media?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PromotionalProperties) return false
            if (headline != other.headline) return false
            if (summary != other.summary) return false
            if (media != other.media) return false

            return true
        }

        override fun hashCode(): Int {
            var result = headline.hashCode()
            result = 31 * result + summary.hashCode()
            result = 31 * result + (media?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "PromotionalProperties(headline=$headline, summary=$summary, media=$media)"
    }

    /**
     * Nothing here enforces that exactly one of onVideo and onImage is set. Both null, or both
     * set, can be constructed, and equals treats each combination as distinct.
     */
    public class Media(
        public val typename: String,
        public val onVideo: OnVideo?,
        public val onImage: ImageData?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Media) return false
            if (typename != other.typename) return false
            if (onVideo != other.onVideo) return false
            if (onImage != other.onImage) return false

            return true
        }

        /**
         * With both branches null, the result is typename.hashCode() * 961, because each null step
         * multiplies by 31 and adds 0.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (onVideo?.hashCode() ?: 0)
            result = 31 * result + (onImage?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Media(__typename=$typename, onVideo=$onVideo, onImage=$onImage)"
    }

    /**
     * Both the uri and the renditions list take part in equality. A video with renditions
     * reordered is a different value.
     */
    public class OnVideo(
        public val typename: String,
        public val uri: String,
        public val renditions: List<Rendition>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnVideo) return false
            if (typename != other.typename) return false
            if (uri != other.uri) return false
            if (renditions != other.renditions) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + uri.hashCode()
            result = 31 * result + renditions.hashCode()
            return result
        }

        override fun toString(): String =
            "OnVideo(__typename=$typename, uri=$uri, renditions=$renditions)"
    }

    /**
     * Both fields are plain required strings. Equality is case-sensitive because it uses String
     * equality.
     */
    public class Rendition(
        public val type: String,
        public val url: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Rendition) return false
            if (type != other.type) return false
            if (url != other.url) return false

            return true
        }

        /**
         * Example: type "a" and url "b" give 31 * 97 + 98 = 3105, since "a".hashCode() is 97 and
         * "b".hashCode() is 98.
         */
        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String =
            "Rendition(type=$type, url=$url)"
    }

    /**
     * Mirrors the promotions-plus-audio shape but uses the suffixed types FeaturedAudio1 and
     * Promotion1. A Promotion and a Promotion1 with identical fields are never equal, because each
     * equals rejects the other's class.
     */
    public class OnArticle(
        public val featuredAudio: FeaturedAudio1?,
        public val promotions: List<Promotion1>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnArticle) return false
            if (featuredAudio != other.featuredAudio) return false
            if (promotions != other.promotions) return false

            return true
        }

        /**
         * A null featuredAudio starts the fold at 0. An article with no audio and an empty
         * promotions list therefore hashes to 31 * emptyList.hashCode(), which is 31.
         */
        override fun hashCode(): Int {
            var result = featuredAudio?.hashCode() ?: 0
            result = 31 * result + promotions.hashCode()
            return result
        }

        override fun toString(): String =
            "OnArticle(featuredAudio=$featuredAudio, promotions=$promotions)"
    }

    /**
     * Has the same shape as FeaturedAudio but is a separate type, so instances of the two never
     * compare equal.
     */
    public class FeaturedAudio1(
        public val asset: Asset1?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is FeaturedAudio1) return false
            if (asset != other.asset) return false

            return true
        }

        override fun hashCode(): Int {
            var result = asset?.hashCode() ?: 0
            return result
        }

        override fun toString(): String =
            "FeaturedAudio1(asset=$asset)"
    }

    /**
     * Has the same fields as Asset2. Unlike Asset2, its toString prints its real class name.
     */
    public class Asset1(
        public val typename: String,
        public val onAudio: AudioFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Asset1) return false
            if (typename != other.typename) return false
            if (onAudio != other.onAudio) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + onAudio.hashCode()
            return result
        }

        override fun toString(): String =
            "Asset1(__typename=$typename, onAudio=$onAudio)"
    }

    /**
     * Is the article-side counterpart of Promotion. Its nullable promotionalProperties uses the
     * same null-as-0 hashing.
     */
    public class Promotion1(
        public val name: String,
        public val promotionalProperties: PromotionalProperties1?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Promotion1) return false
            if (name != other.name) return false
            if (promotionalProperties != other.promotionalProperties) return false

            return true
        }

        override fun hashCode(): Int {
            var result = name.hashCode()
            result = 31 * result + (promotionalProperties?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Promotion1(name=$name, promotionalProperties=$promotionalProperties)"
    }

    /**
     * Differs from PromotionalProperties only in holding Media1, so equality also needs the media
     * value to be a Media1.
     */
    public class PromotionalProperties1(
        public val headline: String,
        public val summary: String,
        public val media: Media1?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PromotionalProperties1) return false
            if (headline != other.headline) return false
            if (summary != other.summary) return false
            if (media != other.media) return false

            return true
        }

        override fun hashCode(): Int {
            var result = headline.hashCode()
            result = 31 * result + summary.hashCode()
            result = 31 * result + (media?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "PromotionalProperties1(headline=$headline, summary=$summary, media=$media)"
    }

    /**
     * onImage reuses ImageData, the same type Media uses. Only the video branch differs in type,
     * and it nests OnVideo1.
     */
    public class Media1(
        public val typename: String,
        public val onVideo: OnVideo1?,
        public val onImage: ImageData?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Media1) return false
            if (typename != other.typename) return false
            if (onVideo != other.onVideo) return false
            if (onImage != other.onImage) return false

            return true
        }

        /**
         * The hash uses the same 961-times-typename result as Media when both branches are null.
         * The two types can still never be equal to each other.
         */
        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + (onVideo?.hashCode() ?: 0)
            result = 31 * result + (onImage?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String =
            "Media1(__typename=$typename, onVideo=$onVideo, onImage=$onImage)"
    }

    /**
     * The renditions list holds Rendition1 values, so a list of Rendition with the same strings
     * would not match.
     */
    public class OnVideo1(
        public val typename: String,
        public val uri: String,
        public val renditions: List<Rendition1>,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnVideo1) return false
            if (typename != other.typename) return false
            if (uri != other.uri) return false
            if (renditions != other.renditions) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + uri.hashCode()
            result = 31 * result + renditions.hashCode()
            return result
        }

        override fun toString(): String =
            "OnVideo1(__typename=$typename, uri=$uri, renditions=$renditions)"
    }

    /**
     * Has the same string pair as Rendition and hashes identically for equal strings. equals still
     * rejects a Rendition.
     */
    public class Rendition1(
        public val type: String,
        public val url: String,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Rendition1) return false
            if (type != other.type) return false
            if (url != other.url) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + url.hashCode()
            return result
        }

        override fun toString(): String =
            "Rendition1(type=$type, url=$url)"
    }

    /**
     * Wraps one optional Audio2. OnAudioContainer(null) hashes to 0.
     */
    public class OnAudioContainer(
        public val audio: Audio2?,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnAudioContainer) return false
            if (audio != other.audio) return false

            return true
        }

        override fun hashCode(): Int {
            var result = audio?.hashCode() ?: 0
            return result
        }

        override fun toString(): String =
            "OnAudioContainer(audio=$audio)"
    }

    /**
     * Pairs a type name with a required AudioFragment, as Asset1 and Asset2 do, but is its own
     * class for equality.
     */
    public class Audio2(
        public val typename: String,
        public val onAudio: AudioFragment,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Audio2) return false
            if (typename != other.typename) return false
            if (onAudio != other.onAudio) return false

            return true
        }

        override fun hashCode(): Int {
            var result = typename.hashCode()
            result = 31 * result + onAudio.hashCode()
            return result
        }

        /**
         * Prints as "Audio", not "Audio2", with typename labelled __typename.
         */
        override fun toString(): String =
            "Audio(__typename=$typename, onAudio=$onAudio)"
    }

    /**
     * Compares the two required fields first, then the four nullable branches. Each branch uses
     * null-safe != and delegates to that branch's own equals. onHasPromotionalProperties relies on
     * HasPromotionalProperties' equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnListenCreativeWork) return false
        if (typename != other.typename) return false
        if (onCreativeWork != other.onCreativeWork) return false
        if (onHasPromotions != other.onHasPromotions) return false
        if (onArticle != other.onArticle) return false
        if (onAudioContainer != other.onAudioContainer) return false
        if (onHasPromotionalProperties != other.onHasPromotionalProperties) return false

        return true
    }

    /**
     * When all four optional branches are null, each adds 0 after multiplying by 31. The result is
     * 923521 * (31 * typename.hashCode() + onCreativeWork.hashCode()), with overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = typename.hashCode()
        result = 31 * result + onCreativeWork.hashCode()
        result = 31 * result + (onHasPromotions?.hashCode() ?: 0)
        result = 31 * result + (onArticle?.hashCode() ?: 0)
        result = 31 * result + (onAudioContainer?.hashCode() ?: 0)
        result = 31 * result + (onHasPromotionalProperties?.hashCode() ?: 0)
        return result
    }

    /**
     * Renders the whole tree recursively through every nested toString, using the printed labels
     * above rather than the Kotlin class names.
     */
    override fun toString(): String =
        "OnListenCreativeWork(__typename=$typename, onCreativeWork=$onCreativeWork, onHasPromotions=$onHasPromotions, onArticle=$onArticle, onAudioContainer=$onAudioContainer, onHasPromotionalProperties=$onHasPromotionalProperties)"
}
