/*
 * Pairs a URL with the Long time at which it was last accessed.
 */
package unnamed

data class UrlTimestamp(
    val url: String,
    val lastAccessedAt: Long
)
