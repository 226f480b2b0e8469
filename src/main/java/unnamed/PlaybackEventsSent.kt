package unnamed

/**
 * What a player already reported for one video URL: that it was ready, and that playback started.
 */
data class PlaybackEventsSent(
    var readySent: Boolean = false,
    var playSent: Boolean = false,
)
