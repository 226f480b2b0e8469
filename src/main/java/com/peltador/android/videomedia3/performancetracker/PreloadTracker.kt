package com.peltador.android.videomedia3.performancetracker

import androidx.media3.exoplayer.analytics.PlaybackStats
import com.peltador.android.performancetracker.lib.PerformanceTracker
import com.peltador.android.performancetrackerclientphoenix.event.base.AppEvent
import com.peltador.android.performancetrackerclientphoenix.event.base.BasePerformanceTracker
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import unnamed.EventPropertiesCollector
import unnamed.PerformanceTraceSink

/**
 * Reports the video player's steps to the performance tracker: the preloads, the fetches of a
 * video session, start-up (prepare to ready), buffering and errors. Timed steps are kept as open
 * traces per video url; [trackEnd] closes every trace still open for a url.
 */
class PreloadTracker(
    performanceTracker: PerformanceTraceSink,
    eventMapper: EventPropertiesCollector,
    scope: CoroutineScope,
) : BasePerformanceTracker(performanceTracker, eventMapper, scope) {

    private val sessionTraces = mutableMapOf<String, PerformanceTracker.Token>()
    private val startupTraces = mutableMapOf<String, PerformanceTracker.Token>()
    private val bufferingTraces = mutableMapOf<String, PerformanceTracker.Token>()

    /**
     * Whether the video screen is shown; sent with every event, so steps that finish after the
     * screen was left can be told apart.
     */
    @Volatile
    var isScreenActive: Boolean = false
        private set

    fun setScreenActive(active: Boolean) {
        isScreenActive = active
        if (active) trackScreen("Video Screen")
    }

    private fun event(name: String, videoUrl: String, vararg extra: Pair<String, Any?>) =
        AppEvent.VideoPlayer(name, videoUrl, mapOf(*extra) + ("screenActive" to isScreenActive))

    private fun report(name: String, videoUrl: String, vararg extra: Pair<String, Any?>) =
        trackEvent(event(name, videoUrl, *extra))

    private fun open(traces: MutableMap<String, PerformanceTracker.Token>, name: String, videoUrl: String, vararg extra: Pair<String, Any?>) {
        synchronized(this) {
            // A second start for the same url replaces the earlier trace, which is left open.
            traces[videoUrl] = start(event(name, videoUrl, *extra))
        }
    }

    private fun close(traces: MutableMap<String, PerformanceTracker.Token>, videoUrl: String, info: Map<String, Any>) {
        val token = synchronized(this) { traces.remove(videoUrl) } ?: return
        end(token, info)
    }

    // Preloads

    fun onPreloadCompleted(mediaId: String) = report("VideoPreloadCompleted", mediaId)

    fun onPreloadError(mediaId: String, error: Exception) =
        report("VideoPreloadError", mediaId, "error" to error.toString())

    fun onLoadError(mediaId: String, error: IOException) =
        report("VideoLoadError", mediaId, "error" to error.toString())

    // Sessions and their fetches

    fun onSessionStarted(videoUrl: String) = open(sessionTraces, "VideoSession", videoUrl)

    fun onSessionEnded(videoUrl: String) = close(sessionTraces, videoUrl, mapOf("result" to "ended"))

    fun onPreloadFetched(videoUrl: String, fetch: FetchRecord.NamedFetch) =
        report("VideoPreloadFetch", videoUrl, *fetchAttributes(fetch), "label" to fetch.label)

    fun onNamedFetched(videoUrl: String, fetch: FetchRecord.NamedFetch) =
        report("VideoFetch", videoUrl, *fetchAttributes(fetch), "label" to fetch.label)

    fun onCacheFetched(videoUrl: String, fetch: FetchRecord.CacheFetch) =
        report("VideoCacheFetch", videoUrl, *fetchAttributes(fetch))

    private fun fetchAttributes(fetch: FetchRecord): Array<Pair<String, Any?>> = arrayOf(
        "bytesLoaded" to fetch.bytesLoaded,
        "durationMs" to (fetch.endTime - fetch.startTime),
        "rangeStart" to fetch.span.first,
        "rangeEnd" to fetch.span.last,
    )

    // Playback

    fun trackPrepare(videoUrl: String) = open(startupTraces, "VideoStartup", videoUrl)

    fun trackReady(videoUrl: String) = close(startupTraces, videoUrl, mapOf("result" to "ready"))

    fun trackPlay(videoUrl: String) = report("VideoPlay", videoUrl)

    fun trackPlaybackStarted(videoUrl: String) = report("VideoPlaybackStarted", videoUrl)

    fun startBuffering(videoUrl: String, bufferedMs: Long) =
        open(bufferingTraces, "VideoBuffering", videoUrl, "bufferedMs" to bufferedMs)

    fun endBuffering(videoUrl: String, reason: String) =
        close(bufferingTraces, videoUrl, mapOf("reason" to reason))

    fun trackDroppedFrames(videoUrl: String, droppedFrames: Int) =
        report("VideoDroppedFrames", videoUrl, "droppedFrames" to droppedFrames)

    fun trackError(videoUrl: String, error: Exception) =
        report("VideoError", videoUrl, "error" to error.toString())

    fun trackPlayerError(videoUrl: String, reason: String, error: Exception) {
        report("VideoPlayerError", videoUrl, "reason" to reason, "error" to error.toString())
        trackEnd(videoUrl, reason, mapOf("error" to error.toString()))
    }

    /**
     * Closes the start-up, buffering and session traces still open for the url, each with the
     * reason and the extra info.
     */
    fun trackEnd(videoUrl: String, reason: String, info: Map<String, Any>? = null) {
        val endInfo = mapOf<String, Any>("reason" to reason) + (info ?: emptyMap())
        close(startupTraces, videoUrl, endInfo)
        close(bufferingTraces, videoUrl, endInfo)
        close(sessionTraces, videoUrl, endInfo)
    }

    /** Reports the playback stats gathered for the url: rebuffers, dropped frames, join time and bitrate. */
    fun trackStats(videoUrl: String, stats: PlaybackStats) =
        report(
            "VideoPlaybackStats", videoUrl,
            "rebufferCount" to stats.totalRebufferCount,
            "droppedFrames" to stats.totalDroppedFrames,
            "meanJoinTimeMs" to stats.meanJoinTimeMs,
            "meanVideoBitrate" to stats.meanVideoFormatBitrate,
        )
}
