/*
 * Holds an action's text with optional uri, url and external link.
 */
package unnamed

data class ActionAsset(
    val uri: String?,
    val url: String?,
    val text: String,
    val externalLink: String?,
)
