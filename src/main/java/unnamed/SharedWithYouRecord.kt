/*
 * Immutable value holding a shared URL, its recipient, source and share time.
 */
package unnamed

data class SharedWithYouRecord(
    val urlBase: String,
    val url: String,
    val resolvedUri: String?,
    val sharedToUserId: String,
    val sharedSource: String,
    val sharedSourceLabel: String?,
    val sharedAt: Long
)
