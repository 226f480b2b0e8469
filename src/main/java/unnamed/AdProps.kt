package unnamed

/** The AdProps fragment (on ComponentAd): an ad slot and its position in the feed. */
data class AdProps(
    val id: String,
    val position: Int?,
    val __typename: String,
) : Fragment2
