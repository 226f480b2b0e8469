package unnamed

import java.time.Instant

/**
 * An audio episode to queue, as a feed or web action describes it. Unlike [AudioArticle], the
 * asset uri, length and publish date may be missing, and the date is the text the action carried.
 */
data class EpisodeParams(
    val episodeUri: String,
    val headline: String,
    val audioUri: String,
    val fileUrl: String,
    val uri: String?,
    val imageUrl: String,
    val length: Int?,
    val publishDate: String?,
    val videoUri: String? = null,
    val videoUrl: String? = null,
    val contentId: String? = null,
    val articleUri: String? = null,
) {
    /**
     * The article form the episode store takes. A missing uri falls back to the episode's, a
     * missing length to 0 (unknown), and a publish date that is neither an ISO-8601 instant nor
     * epoch milliseconds to 0.
     */
    fun toAudioArticle(): AudioArticle =
        AudioArticle(
            episodeUri = episodeUri,
            headline = headline,
            audioUri = audioUri,
            fileUrl = fileUrl,
            uri = uri ?: episodeUri,
            imageUrl = imageUrl,
            length = length?.toLong() ?: 0L,
            publishDate = publishDate?.let { date ->
                runCatching { Instant.parse(date).toEpochMilli() }.getOrNull() ?: date.toLongOrNull()
            } ?: 0L,
            videoUri = videoUri,
            videoUrl = videoUrl,
            contentId = contentId,
            articleUri = articleUri,
        )
}
