package unnamed

/**
 * A podcast show that the reader can follow: the AUDIO interest's id (the one followShow and
 * unfollowShow take), its name and its subtype.
 */
data class ShowInterest(
    val id: Int,
    val name: String,
    val subtype: String?,
)
