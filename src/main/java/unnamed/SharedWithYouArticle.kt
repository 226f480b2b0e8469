package unnamed

/**
 * One article shared to the user, as shown in the list: the share record joined with the cached
 * article's title and image, where the article is cached.
 */
data class SharedWithYouArticle(
    val resolvedUri: String?,
    val originalUrl: String,
    val title: String?,
    val imageUrl: String?,
    val sharedSource: String,
    val sharedAppLabel: String?,
    val sharedAt: Long,
)
