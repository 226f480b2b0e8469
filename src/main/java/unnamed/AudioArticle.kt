package unnamed

/**
 * An audio article that is not stored as an episode yet, as the action sheet's queue row hands it
 * to the queue: the episode and audio ids, the file to play, the article it belongs to and its
 * promo image, length and publish date. EpisodeRepository.cacheAudioArticle stores it as an
 * episode.
 */
data class AudioArticle(
    val episodeUri: String,
    val headline: String,
    val audioUri: String,
    val fileUrl: String,
    val uri: String,
    val imageUrl: String,
    val length: Long,
    val publishDate: Long,
    val videoUri: String? = null,
    val videoUrl: String? = null,
    val contentId: String? = null,
    val articleUri: String? = null,
)
