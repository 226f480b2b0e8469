/*
 * Models ad lifecycle and video playback events as one closed hierarchy, so a `when` over AdEvent
 * can be exhaustive without an else branch. Every subclass narrows pos to a non-null String but
 * keeps pageType nullable, and most add creativeId, lineItemId and an untyped extras map. As data
 * classes, each builds equals, hashCode, toString and copy from its own constructor properties
 * only.
 */
package unnamed

/**
 * The getters below read pos and pageType through the subclass overrides, so placement returns a
 * subclass's non-null pos even when read through an AdEvent reference.
 */
sealed class AdEvent(open val pos: String?, open val pageType: String?) {
    /** The slot of the ad ([pos]). */
    val placement: String? get() = pos

    /** The kind of page the ad was on ([pageType]). */
    val pageKind: String? get() = pageType

    /**
     * Equality includes extras, so two requests with the same slot and page but different maps are
     * unequal, and a null map differs from an empty one.
     */
    data class AdRequest(
        override val pos: String,
        override val pageType: String?,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    data class AdsDisabled(
        override val pos: String,
        override val pageType: String?,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    /**
     * The only event with defaults: AdResponseSuccess("top", null) leaves creativeId, lineItemId
     * and extras null, while every other subclass needs each argument passed.
     */
    data class AdResponseSuccess(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String? = null,
        val lineItemId: String? = null,
        val extras: Map<*, *>? = null,
    ) : AdEvent(pos, pageType)

    data class AdResponseInvalidFormat(
        override val pos: String,
        override val pageType: String?,
        val formatId: String,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    /**
     * Throwable does not override equals, so two failures are equal only if they hold the same
     * error instance, even when the messages match.
     */
    data class AdResponseFail(
        override val pos: String,
        override val pageType: String?,
        val error: Throwable,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    data class AdNoFill(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    /**
     * cachedTime is part of equals and hashCode, so two stale events for the same creative with
     * different cached times are distinct values.
     */
    data class AdStale(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<*, *>?,
        val cachedTime: Long,
    ) : AdEvent(pos, pageType)


    data class CTAClick(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val ctaText: String,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    data class VideoAutoPlay(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    data class VideoStart(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    data class VideoLoop(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    data class VideoPlay(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    data class VideoPause(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    data class VideoUnmute(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    data class VideoMute(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)


    data class VideoImpression(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    /**
     * playbackSeconds is stored as given with no check, so zero or negative counts pass through
     * unchanged.
     */
    data class VideoPlayback(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val playbackSeconds: Int,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    /**
     * No range check is made, so playbackPercent accepts any Int, including negatives or values
     * above 100.
     */
    data class VideoPlaybackPercent(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val playbackPercent: Int,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)

    /**
     * Has the same fields as VideoImpression but is a separate type, so the two never compare
     * equal, even with identical values.
     */
    data class AdViewImpression(
        override val pos: String,
        override val pageType: String?,
        val creativeId: String?,
        val lineItemId: String?,
        val extras: Map<*, *>?,
    ) : AdEvent(pos, pageType)
}
