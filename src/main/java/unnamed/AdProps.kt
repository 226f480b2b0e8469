package unnamed

/** The AdProps fragment (on ComponentAd): an ad slot and the name of its position (top, mid1, ...). */
data class AdProps(
    val id: String,
    val position: String?,
    val __typename: String,
) : Fragment2
