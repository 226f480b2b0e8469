package unnamed

/**
 * One suggestion under the search box: the hit's id, the text shown for it, and the suggested
 * content's title and type when the hit carries content.
 */
data class ContentSuggestion(
    val hitId: String,
    val displayText: String,
    val contentTitle: String?,
    val contentType: String?,
)
