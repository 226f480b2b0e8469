/*
 * Stand-ins for the media analytics collectors (the player-measurement and media-event SDKs the media
 * listeners report to, and the streaming-measurement tag that records an audio item's state), which
 * can't be had here. Each takes the events it is given and writes them to the debug log; none
 * answers anything.
 */
package com.peltador.android.media.analytics

import com.peltador.android.media.common.NYTMediaItem
import com.peltador.android.media.player.PlaybackControls
import com.peltador.android.room.common.CompositeState
import unnamed.CompositeStateRecorder
import unnamed.Logger
import unnamed.MediaAnalytics
import unnamed.MediaEventAnalytics
import unnamed.MediaPlayerAnalytics

/** Receives the media events of one listener side; [side] names it in the log. */
abstract class LoggingMediaAnalytics(private val side: String) : MediaAnalytics {
    private fun log(event: String, item: NYTMediaItem, detail: String? = null) {
        Logger.debug("$side: $event ${item.mediaId}" + (detail?.let { " ($it)" } ?: ""))
    }

    override fun onReplay(mediaItem: NYTMediaItem) = log("replay", mediaItem)
    override fun onCaptionsOff(mediaItem: NYTMediaItem) = log("captions off", mediaItem)
    override fun onClose(mediaItem: NYTMediaItem) = log("close", mediaItem)
    override fun onComplete(mediaItem: NYTMediaItem) = log("complete", mediaItem)
    override fun onFullscreenExit(mediaItem: NYTMediaItem) = log("fullscreen exit", mediaItem)
    override fun onPause(mediaItem: NYTMediaItem) = log("pause", mediaItem)
    override fun onBuffering(mediaItem: NYTMediaItem) = log("buffering", mediaItem)
    override fun onResume(mediaItem: NYTMediaItem) = log("resume", mediaItem)
    override fun onQualityChanged(mediaItem: NYTMediaItem, message: String) = log("quality", mediaItem, message)
    override fun onPlay(mediaItem: NYTMediaItem) = log("play", mediaItem)
    override fun onMute(mediaItem: NYTMediaItem) = log("mute", mediaItem)
    override fun onCaptionsOn(mediaItem: NYTMediaItem) = log("captions on", mediaItem)
    override fun onError(mediaItem: NYTMediaItem, message: String) = log("error", mediaItem, message)
    override fun onFullscreenEnter(mediaItem: NYTMediaItem) = log("fullscreen enter", mediaItem)
    override fun onShare(mediaItem: NYTMediaItem, message: String) = log("share", mediaItem, message)
    override fun onLinkOpened(mediaItem: NYTMediaItem, message: String) = log("link", mediaItem, message)
    override fun onSeek(mediaItem: NYTMediaItem) = log("seek", mediaItem)
    override fun onUnmute(mediaItem: NYTMediaItem) = log("unmute", mediaItem)
    override fun onRestart(mediaItem: NYTMediaItem) = log("restart", mediaItem)
    override fun trackStart(mediaItem: NYTMediaItem) = log("start", mediaItem)
    override fun trackLongWatch(mediaItem: NYTMediaItem) = log("long watch", mediaItem)
    override fun trackQuarter(mediaItem: NYTMediaItem) = log("25%", mediaItem)
    override fun trackHalf(mediaItem: NYTMediaItem) = log("50%", mediaItem)
    override fun trackThreeQuarters(mediaItem: NYTMediaItem) = log("75%", mediaItem)
    override fun trackNearlyComplete(mediaItem: NYTMediaItem) = log("90%", mediaItem)
}

/** The player-measurement SDK's side. */
class PlayerAnalyticsCollector : LoggingMediaAnalytics("player analytics"), MediaPlayerAnalytics

/** The media-event SDK's side. */
class MediaEventCollector : LoggingMediaAnalytics("media events"), MediaEventAnalytics

/** The streaming-measurement tag. */
class StreamingStateCollector : CompositeStateRecorder {
    override fun onStart(displayTitle: String) {
        Logger.debug("streaming: start $displayTitle")
    }

    override fun onActive(displayTitle: String, playbackControls: PlaybackControls) {
        Logger.debug("streaming: active $displayTitle at ${playbackControls.position}")
    }

    override fun save(seriesId: Long?, displayTitle: String, position: Long, state: CompositeState) {
        Logger.debug("streaming: $state $displayTitle ($seriesId) at $position")
    }
}
