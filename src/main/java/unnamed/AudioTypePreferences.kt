package unnamed

/**
 * Video rendition types an episode's promotional videos are picked from, most preferred first:
 * primary() for the short audio-app topic video, secondary() for the full-length podcast video.
 */
object AudioTypePreferences {
    private val topicVideoTypes = listOf(
        "video_720p_mp4_mobile",
        "video_720p_mp4",
        "video_480p_mp4_mobile",
        "video_480p_mp4",
        "hls_mobile",
        "hls",
    )

    fun primary(): List<String> = topicVideoTypes

    @Suppress("UNCHECKED_CAST")
    fun secondary(): List<String> = VideoFormats.getFormats() as List<String>
}
