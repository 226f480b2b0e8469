package unnamed

/** A playable video: its name, whether it is a live stream, and the renditions it comes in. */
data class VideoSourceInfo(
    val name: String,
    val isLive: Boolean,
    val renditions: List<VideoRendition>,
)
