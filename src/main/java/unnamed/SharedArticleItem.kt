package unnamed

/** An article the reader shared, as the You tab's "articles you shared" carousel shows it. */
data class SharedArticleItem(
    val uri: String,
    val url: String?,
    val title: String,
    val imageUrl: String?,
    val sharedAt: Long,
)

/** The carousel item of a stored share; null for an untitled share, which the carousel leaves out. */
fun SharedArticleEntry.toSharedArticleItem(): SharedArticleItem? =
    title?.takeIf { it.isNotBlank() }?.let { title ->
        SharedArticleItem(uri = uri, url = url, title = title, imageUrl = thumbnailUrl, sharedAt = sharedAt)
    }
