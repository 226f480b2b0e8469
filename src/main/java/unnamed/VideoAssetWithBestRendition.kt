package unnamed

/** A video asset with the rendition chosen for playback among its renditions. */
data class VideoAssetWithBestRendition(
    val videoAsset: VideoAsset3,
    val rendition: VideoRendition,
)
