package unnamed

import com.peltador.android.eventtracker.pagetracker.scope.ET2Scope

/**
 * The watch tab's video tracker: each thing the reader does to a video of the feed (play, pause,
 * resume, mute, seek, scrub) goes out as an interaction on the current page, named as the watch
 * player names its events ("watch-pause", "watch-seek-forward", ...), with the video's place in the
 * feed and its id, and, where the caller has them, the playback position and mute state.
 */
class AnalyticsListener(private val et2Scope: ET2Scope) {

    fun trackPlay(index: Int, videoId: String) = send("user-play", index, videoId)

    fun trackResume(index: Int, videoId: String) = send("resume", index, videoId)

    fun trackPause(index: Int, videoId: String) = send("pause", index, videoId)

    fun trackMute(index: Int, videoId: String) = send("muted", index, videoId)

    fun trackUnmute(index: Int, videoId: String) = send("unmuted", index, videoId)

    fun trackSeek10s(index: Int, videoId: String, seekForward: Boolean) =
        send(if (seekForward) "seek-forward" else "seek-backward", index, videoId)

    fun trackMuteChange(index: Int, videoId: String, isMuted: Boolean, trackingData: VideoPlaybackInfo) =
        send(if (isMuted) "muted" else "unmuted", index, videoId, trackingData)

    fun trackScrubStart(index: Int, videoId: String, trackingData: VideoPlaybackInfo) =
        send("scrub-start", index, videoId, trackingData)

    fun trackScrubEnd(index: Int, videoId: String) = send("scrub-end", index, videoId)

    fun trackScrubProgress(index: Int, videoId: String, trackingData: VideoPlaybackInfo) =
        send("seek", index, videoId, trackingData)

    /** What the reader did with a page of the feed other than playing it (open, expand, share, hide). */
    fun trackItemEvent(eventName: String, index: Int, videoId: String) = send(eventName, index, videoId)

    private fun send(eventName: String, index: Int, videoId: String, trackingData: VideoPlaybackInfo? = null) {
        val params = EventParams(
            "pageSection" to "watch-$eventName",
            "eventName" to eventName,
            "region" to index.toString(),
            "videoId" to videoId,
            "module" to "video-player",
            "contentId" to trackingData?.contentId,
            "videoTimeOfEvent" to trackingData?.position,
            "muteEnabled" to trackingData?.isMuted,
            "event_timestamp" to trackingData?.eventTimestamp?.toString(),
        )
        et2Scope.sendEvent(Et2Event.Interaction(), params)
    }
}
