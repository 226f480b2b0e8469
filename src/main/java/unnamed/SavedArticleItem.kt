package unnamed

/** A saved article, audio or video as the You tab's saved carousel shows it. */
data class SavedArticleItem(
    val uri: String,
    val url: String?,
    val title: String,
    val imageUrl: String?,
    val isAudio: Boolean,
    val isVideo: Boolean,
)

/** The carousel item of a saved row; null for a row without a title, which shows nothing to tap. */
fun SavedArticleEntity.toSavedArticleItem(): SavedArticleItem? {
    val title = title?.takeIf { it.isNotBlank() } ?: return null
    return SavedArticleItem(
        uri = uri,
        url = url,
        title = title,
        imageUrl = youTabImageUrl ?: imageUrl,
        isAudio = assetType == "audio",
        isVideo = assetType == "video",
    )
}
