package unnamed

/**
 * The audio asset of an episode, taken from its OnAudio fragment: the content type's name, the
 * asset uri, the file url, the length in seconds and the media id.
 */
data class AudioAssetInfo(
    val type: String?,
    val uri: String,
    val fileUrl: String,
    val length: Int,
    val mediaId: Long
)
