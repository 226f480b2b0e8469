package unnamed

/** The source of a video and the one of its renditions picked for playback. */
data class SelectedVideo(
    val source: VideoSourceInfo,
    val rendition: VideoRendition,
)
