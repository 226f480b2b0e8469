package unnamed

/** A podcast episode's uri and its media id. */
data class EpisodeMediaId(
    val uri: String,
    val mediaId: Long,
)
