package unnamed


/**
 * The fragment AssetSection on Section: the section an asset belongs to.
 */
data class AssetSection2(
    val __typename: String,
    val displayName: String,
    val name: String,
    val nytBranded: Boolean,
) : Fragment2
