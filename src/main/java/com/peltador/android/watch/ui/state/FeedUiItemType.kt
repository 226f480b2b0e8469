package com.peltador.android.watch.ui.state

import java.io.Serializable
import unnamed.AdViewState
import unnamed.VideoPlaybackInfo

/**
 * One page of the watch tab's vertical feed: a video, an ad placed between videos, or a
 * placeholder shown while the feed loads.
 */
sealed class FeedUiItemType {
    abstract val id: String

    /**
     * A video page. [uri] is the video's asset URI (what is saved and shared), [url] its web page
     * and [videoUrl] the stream the player plays. [width] and [height] give the size used until the
     * player reports the real one.
     */
    data class VideoFeedUiItem(
        override val id: String,
        val uri: String,
        val url: String,
        val videoUrl: String,
        val title: String,
        val byline: String,
        val summary: String,
        val label: String?,
        val imageUrl: String?,
        val width: Float,
        val height: Float,
        val isPromo: Boolean,
        val isCommentsEnabled: Boolean,
        val commentCount: Int,
        val isSaved: Boolean,
        val action: ActionUiItem?,
        val playlistUris: List<String>,
        val isAdRestricted: Boolean,
    ) : FeedUiItemType(), Serializable {
        val videoId: String get() = id

        fun toTrackingData(position: Long, isMuted: Boolean): VideoPlaybackInfo =
            VideoPlaybackInfo(
                contentId = uri,
                eventTimestamp = System.currentTimeMillis(),
                position = position,
                duration = null,
                isMuted = isMuted,
            )

        fun playbackPayload(startPosition: Long, videoDuration: Long): VideoPlaybackInfo =
            VideoPlaybackInfo(
                contentId = uri,
                eventTimestamp = System.currentTimeMillis(),
                position = startPosition,
                duration = videoDuration,
                isMuted = null,
            )
    }

    /** An ad page at [position] of the feed. */
    data class AdFeedUiItem(val ad: AdViewState, val position: Int) : FeedUiItemType() {
        override val id: String get() = "ad-$position"
    }

    /** Holds a page's place while the feed loads. */
    data object PlaceholderFeedUiItem : FeedUiItemType() {
        override val id: String get() = "placeholder"
    }
}

/** The key of the item in the player pool and the saved list: a video's asset URI, else its id. */
val FeedUiItemType.uri: String
    get() = when (this) {
        is FeedUiItemType.VideoFeedUiItem -> uri
        else -> id
    }

/** The player that plays the item: a video's stream URL, else its id. */
fun FeedUiItemType.playerId(): String = when (this) {
    is FeedUiItemType.VideoFeedUiItem -> videoUrl
    else -> id
}
