package unnamed

/** A rendition's format: its key (as in VideoType) and whether it is an HLS stream. */
data class VideoFormat(
    val key: String,
    val isHLS: Boolean,
)
