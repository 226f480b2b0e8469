package com.peltador.android.media.common

import com.peltador.android.analytics.event.audio.AudioPosition
import com.peltador.android.media.player.PlaybackVolume
import com.peltador.android.media.util.VideoUtil
import type.VideoProductionType
import org.joda.time.DateTime
import unnamed.Logger
import unnamed.formatForDisplay

data class NYTMediaItem(
    override val mediaId: String,
    val mediaUrl: String,
    val displayTitle: String,
    val displayDescription: String? = null,
    val durationInMS: Long = 0,
    val isAutoPlay: Boolean = false,
    val isAdPlaying: Boolean = false,
    val assetUri: String? = null,
    val audioAnalyticsTitle: String? = null,
    val publishDate: String? = null,
    val category: String? = null,
    val isSyntheticNarration: Boolean? = null,
    val iconUrl: String? = null,
    val albumArt: String? = null,
    val mediaDurationInSeconds: Long? = null,
    val mediaFranchise: String? = null,
    val audioPosition: AudioPosition? = null,
    val audioType: AudioType? = null,
    val seriesId: Long? = null,
    val section: String? = null,
    val playlistName: String? = null,
    val playlistId: Long? = null,
    val subscriberUrl: String? = null,
    val shareUrl: String? = null,
    val aspectRatio: String? = null,
    val referringSource: String? = null,
    val videoSubSection: String? = null,
    val algos: Map<*, *>? = null,
    val contentId: String? = null,
    val et2PlayerType: String? = null,
    val et2Autoplay: Boolean = false,
    val areCaptionsAvailable: Boolean? = null,
    val volume: PlaybackVolume = PlaybackVolume.OFF,
    val parentAssetId: Long? = null,
    val parentAssetUri: String? = null,
    val isLive: Boolean = false,
    val podcastName: String? = null,
    val videoByline: String? = null,
    val webPageUrl: String? = null,
    val assetDfpParameters: Map<*, *> = emptyMap<Any, Any>(),
    val adUnitTaxonomy: String? = null,
    val isTragedyTagged: Boolean = false,
    // Defaults to the next value of a shared counter
    val uniqueId: String = MediaIdGenerator.getCounter().incrementAndGet().toString(),
    val cinemagraph: Boolean = false,
    val canShowAds: Boolean = false,
    val productionType: VideoProductionType = VideoProductionType.UNKNOWN__,
    val transcript: String? = null,
    val videoRes: VideoUtil.VideoRes = VideoUtil.VideoRes.HIGH,
    val activeView: ActiveView? = null,
    val audioUri: String? = null,
    val videoUri: String? = null,
    val videoUrl: String? = null,
    /** The full-length video of the item's parent article, once FullLengthVideoResolver finds it. */
    val fullLengthVideoUri: String? = null,
    val fullLengthBitmovinUrl: String? = null,
) : MediaItem {
    /**
     * The audio section's form (AudioItemMapper): an audio asset's item under its older names. The
     * asset's uri is the item's assetUri, its headline the analytics title, the series thumbnail its
     * icon, its length in seconds the item's duration, the playlist and short title the podcast's
     * name, the section name its section, the series uuid the playlist name when no playlist is
     * given; an item that can't be played as a plain mp3 is marked live (no known length).
     */
    constructor(
        mediaId: String,
        displayTitle: String,
        displayDescription: String,
        mediaUrl: String,
        uri: String?,
        headline: String?,
        seriesThumbUrl: String?,
        durationInSeconds: Long?,
        playlist: String?,
        audioPosition: AudioPosition?,
        sectionName: String?,
        type: AudioType?,
        subscribeUrl: String?,
        seriesUuid: String?,
        canHandlePlayableTypes: Boolean,
        shortTitle: String?,
    ) : this(
        mediaId = mediaId,
        mediaUrl = mediaUrl,
        displayTitle = displayTitle,
        displayDescription = displayDescription,
        assetUri = uri,
        audioAnalyticsTitle = headline,
        iconUrl = seriesThumbUrl,
        durationInMS = (durationInSeconds ?: 0L) * 1000L,
        mediaDurationInSeconds = durationInSeconds,
        playlistName = playlist ?: seriesUuid,
        audioPosition = audioPosition,
        section = sectionName,
        audioType = type,
        subscriberUrl = subscribeUrl,
        isLive = canHandlePlayableTypes,
        podcastName = shortTitle,
        audioUri = uri,
    )

    enum class ActiveView {
        INLINE,
        FULL_SCREEN,
    }

    // A non-null iconUrl always wins. Without one, the fixed artwork is chosen only when
    // isSyntheticNarration is set, and an unset flag yields null.
    fun getArtworkUrl(): String? =
        when {
            iconUrl != null -> iconUrl
            isSyntheticNarration == true -> "https://images.example/podcasts/audio-synth-artwork/audio-synth-artwork-square640.jpg"
            isSyntheticNarration == false -> "https://images.example/logo/logo-square640-v6.jpg"
            else -> null
        }

    fun hasAudioType(): Boolean = audioType != null

    fun lacksAudioType(): Boolean = audioType == null

    val hasCaptions: Boolean
        get() = areCaptionsAvailable == true

    val isMutedAutoPlay: Boolean
        get() = isAutoPlay && volume === PlaybackVolume.OFF

    val videoBylineOrEmpty: String
        get() = videoByline ?: ""

    /** The inline video scroll listener's name for [uniqueId]. */
    val uniqueIdValue: String
        get() = uniqueId

    /** The inline video scroll listener's name for [cinemagraph]. */
    val isCinemagraph: Boolean
        get() = cinemagraph

    /**
     * @return long version of media id
     */
    fun mediaIdAsLong(): Long? {
        var id: Long? = null
        try {
            id = mediaId.toLong()
        } catch (ex: NumberFormatException) {
            Logger.logVerboseMessage("error parsing media id")
        }
        return id
    }

    // Any parse or format failure is logged and treated like a missing date, so callers only ever
    // see a string or null.
    fun getFormattedPublishDate(): String? {
        var formattedDate: String? = null
        if (publishDate != null) {
            try {
                val dateTime = DateTime.parse(publishDate)
                formattedDate = dateTime.toDate().formatForDisplay()
            } catch (ex: Exception) {
                Logger.logInfoThrowable(ex)
            }
        }
        return formattedDate
    }

    // Gives "name · date" only when both are present. A date without a podcast name still yields
    // "", and a name whose date fails to parse stands alone.
    val subtitle: String
        get() {
            val formattedPublishDate = getFormattedPublishDate()
            val podcastName = podcastName
            if (podcastName != null && formattedPublishDate != null) {
                return podcastName + " \u00B7 " + formattedPublishDate
            }
            return podcastName ?: ""
        }

    // copy() reuses every current value, including uniqueId, so the returned item keeps the same
    // uniqueId and does not draw a new counter value.
    fun withActiveView(view: ActiveView?): NYTMediaItem = copy(activeView = view)
}
