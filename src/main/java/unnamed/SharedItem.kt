/*
 * Holds the fields of one shared item, with its share date and number of recipients.
 */
package unnamed

data class SharedItem(
    val uri: String,
    val url: String,
    val title: String,
    val thumbnailUrl: String?,
    val sectionName: String?,
    val sharedDate: Long,
    val recipientCount: Int,
    val shareSource: String?
)
