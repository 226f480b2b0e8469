/*
 * Gives the app one read-only view of a CMS asset: stored properties plus default getters that
 * turn nullable fields into empty strings, false or Guava Optional values. The getters compute
 * their values on each call and cache nothing. Image lookups go through mediaImage, which unwraps
 * at most one level of video to reach its promotional image. The two crop-URL helpers build on
 * mediaImage, so every image choice shares that one path.
 */
package com.peltador.android.api.cms

import com.google.common.base.Optional
import java.time.Instant

/**
 * A CMS asset. The stored fields are the ones [AssetData] carries; the rest are derived from them.
 */
interface Asset {
    val uri: String?
    val assetType: String?
    val title: String?
    val meterAccessType: String?
    val parsedHtmlSummary: ParsedHtmlText?
    val authors: List<Author>?
    val column: Column?
    val displaySize: String?
    val isCommentsEnabled: Boolean
    /**
     * This value and the next two are read as epoch seconds by realLastModified and
     * lastModifiedInstant. A value of 0 means no major modification was recorded.
     */
    val lastModified: Long
    val lastMajorModified: Long
    val firstPublished: Long
    val subHeadline: String?
    val advertisingSensitivity: String?
    val dataName: String?
    val assetSection: AssetSection?
    val dfp: DfpAssetMetaData?
    val promotionalMediaSize: DisplaySizeType?
    val isSummaryHidden: Boolean
    val isPromotionalMediaHidden: Boolean
    val isTitleHidden: Boolean
    val isKickerHidden: Boolean
    val isOak: Boolean
    val htmlMedia: Map<String, Any>?
    val summary: String?
    val url: String?
    val kicker: String?
    val byline: String?
    val tone: String?
    val addendums: List<Addendum>?
    val subsection: Subsection?
    var promotionalMedia: Asset?
    var desk: String?
    var regions: Map<String, Region>?
    val assetId: Long

    val shortUrl: String? get() = null

    val safeUri: String get() = uri.orEmpty()

    val urlOrEmpty: String get() = url.orEmpty()

    val displayTitle: String get() = title.orEmpty()

    /**
     * The value is cast with as?, so a non-string value under the HTML key gives null rather than
     * throwing.
     */
    val html: String? get() = htmlMedia?.get(AssetConstants.HTML) as? String

    val sectionDisplayName: String get() = assetSection?.displayName.orEmpty()

    val sectionContentName: String get() = assetSection?.content.orEmpty()

    val sectionBranded: Boolean get() = assetSection?.branded ?: false

    /**
     * Empty content counts as absent, so "" gives Optional.absent(), the same result as a missing
     * section.
     */
    val sectionNameOptional: Optional<String>
        get() = Optional.fromNullable(assetSection?.content?.takeIf { it.isNotEmpty() })

    val subsectionDisplayName: String get() = subsection?.displayName.orEmpty()

    val subsectionContentName: String get() = subsection?.content.orEmpty()

    val subSectionNameOptional: Optional<String>
        get() = Optional.fromNullable(subsection?.content?.takeIf { it.isNotEmpty() })

    val columnName: String get() = column?.name.orEmpty()

    val columnDisplayName: String get() = column?.displayName.orEmpty()

    val isColumn: Boolean get() = column != null

    val isShowPicture: Boolean get() = column?.isShowPicture ?: false

    /**
     * A null meterAccessType compares unequal, so the result is false. The match ignores case.
     */
    val isMetered: Boolean get() = AssetConstants.METERED.equals(meterAccessType, ignoreCase = true)

    val isDailyBriefing: Boolean
        get() = url?.contains(AssetConstants.DAILY_BRIEFING_IDENTIFIER) == true

    val isPodcastEpisode: Boolean get() = false

    /**
     * The major modification when there is one, else the last modification, in epoch seconds.
     */
    val realLastModified: Long get() = if (lastMajorModified > 0) lastMajorModified else lastModified

    /**
     * Uses lastModified, not realLastModified, so a later major modification does not show here.
     */
    val lastModifiedInstant: Instant get() = Instant.ofEpochSecond(lastModified)

    /**
     * The promotional image: the promotional media itself, or the image promoting a promotional
     * video.
     */
    val mediaImage: ImageAsset?
        get() = when (val media = promotionalMedia) {
            is ImageAsset -> media
            is VideoAsset -> media.promotionalMedia as? ImageAsset
            else -> null
        }

    /** The image of the promotional media, with its crops, caption and credit; null when there is none. */
    fun extractImage(): Image? = mediaImage?.image

    /**
     * Takes the first crop present in the listed order. The result is null when no image, no crops
     * or none of the three crops exists.
     */
    fun youTabImageUrl(): String? = mediaImage?.image?.crops?.let { crops ->
        (crops.videoSixteenByNine1050 ?: crops.articleLarge ?: crops.master768)?.url
    }

    fun savedAndHistoryImageUrl(): String? = mediaImage?.image?.crops?.let { crops ->
        (crops.square320 ?: crops.thumbLarge ?: crops.smallSquare168)?.url
    }

    companion object {
        private const val OPINION = "opinion"

        @JvmStatic
        fun isOpinion(sectionName: String?): Boolean = sectionName?.contains(OPINION, ignoreCase = true) == true
    }
}
