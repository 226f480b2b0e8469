/*
 * Immutable show summary with URI, name, image and two status flags.
 */
package unnamed

data class ShowMiniLockup(
    val uri: String,
    val name: String,
    val image: String,
    val isFollowed: Boolean = false,
    val hasUnstartedLatestEpisode: Boolean = false,
)
