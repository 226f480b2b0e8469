package unnamed

/**
 * One video of the player's playlist: its url (also its media id), whether it is an HLS stream,
 * and whether a WebVTT subtitle file sits next to it.
 */
data class VideoInfo(
    val url: String,
    val isHls: Boolean,
    val hasSubtitles: Boolean,
)
