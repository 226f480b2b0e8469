/*
 * Immutable record of one shared link, with its source app and open time.
 */
package unnamed

data class SharedWithYouItem(
    val uri: String,
    val url: String,
    val title: String?,
    val thumbnailUrl: String?,
    val sourceApp: String,
    val sourceAppLabel: String?,
    val openedAt: Long
)
