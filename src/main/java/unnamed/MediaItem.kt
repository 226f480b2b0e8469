package unnamed

import java.time.OffsetDateTime

/**
 * One row of the recently viewed `assets` table: the asset the reader opened, what the history
 * list shows of it, when it last changed and was last opened, and whether the row has been synced.
 * AssetDao reads and writes the columns in this order.
 */
data class MediaItem(
    val uri: String,
    val url: String,
    val headline: String,
    val imageUrl: String?,
    val summary: String,
    val assetType: String,
    val sectionName: String,
    val subSectionName: String,
    val tone: String,
    val kicker: String?,
    val lastUpdated: OffsetDateTime,
    val lastAccessed: OffsetDateTime,
    val synced: Boolean,
)
