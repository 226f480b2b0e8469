package unnamed

/**
 * The creative-work properties of a promoted item: its byline (name and credit) and its slug.
 */
data class CreativeWorkProperties(
    val __typename: String,
    val bylineInfo: Byline?,
    val slug: String,
) : Fragment2 {
    data class Byline(
        val __typename: String,
        val name: String?,
        val credit: String?,
    )
}
