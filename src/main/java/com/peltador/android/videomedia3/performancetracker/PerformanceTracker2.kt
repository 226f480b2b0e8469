package com.peltador.android.videomedia3.performancetracker

import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.analytics.PlaybackStats
import androidx.media3.exoplayer.source.preload.PreloadException
import java.io.IOException

/**
 * What the video player reports about each video url, for a tracker to turn into spans: the view
 * being shown or left, preloads, prepare, first play, playback start and stop, buffering, the
 * player's per-session statistics, the bytes fetched and parse errors.
 */
interface PerformanceTracker2 {
    fun onPlaybackStarted(url: String)

    fun onPlaybackStopped(
        url: String,
        reason: String,
        rebufferCount: Int,
        droppedFrames: Int,
        error: PlaybackException?,
        exception: Exception?,
    )

    fun onPlaybackSessionEnded(url: String, stats: PlaybackStats)

    fun onPlaybackStateChanged(url: String, state: String)

    fun onBufferingEnded(url: String)

    fun onBufferSpan(url: String, timestamp: Long)

    fun onViewChanged(isVisible: Boolean, isVideoPlaying: Boolean)

    fun onTimeToFirstPlay(url: String)

    fun onPreloadRemoved(url: String)

    fun onPreloadStarted(url: String)

    fun onPreloadSucceeded(url: String)

    fun onPreloadFailed(url: String, error: PreloadException)

    fun onPrepareStarted(url: String)

    fun onCacheTraffic(url: String, fetch: FetchRecord.CacheFetch)

    fun onPlayerStreamTraffic(url: String, fetch: FetchRecord.NamedFetch)

    fun onPreloadTraffic(url: String, fetch: FetchRecord.NamedFetch)

    fun onParseError(url: String, error: IOException)
}
