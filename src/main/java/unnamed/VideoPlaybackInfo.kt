package unnamed

/**
 * What a watch-tab player event says about the video: which content, when the event happened, the
 * playback position and length (milliseconds) and whether the sound was off; a field the event
 * does not know is null.
 */
data class VideoPlaybackInfo(
    val contentId: String,
    val eventTimestamp: Long,
    val position: Long,
    val duration: Long?,
    val isMuted: Boolean?,
)
