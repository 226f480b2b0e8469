/*
 * Immutable record of one recently viewed item: links, title, section labels, timestamp and a
 * video flag.
 */
package unnamed

data class RecentlyViewedItem(
    val uri: String,
    val url: String,
    val title: String,
    val thumbnailUrl: String?,
    val sectionName: String?,
    val timestamp: Long,
    val subSectionName: String?,
    val assetType: String?,
    val kicker: String?,
    val isVideoSection: Boolean
)
