package unnamed

/** An episode of the reader's listening queue, as the You tab's queue section shows it. */
data class QueueItem(
    val episodeUri: String,
    val assetUri: String,
    val videoUri: String?,
    val title: String,
)
