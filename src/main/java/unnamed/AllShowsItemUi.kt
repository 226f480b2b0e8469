/*
 * Row data for one show in an all-shows list. The interestId is absent by default.
 */
package unnamed

data class AllShowsItemUi(
    val showUri: String,
    val showName: String,
    val showArtworkUrl: String,
    val description: String,
    val isFollowing: Boolean,
    val interestId: Int? = null
) {
    fun hasInterestId(): Boolean = interestId != null
}
