package unnamed


/**
 * The fragment Column on LegacyCollection: the column an asset runs in.
 */
data class Column2(
    val __typename: String,
    val slug: String,
    val showPicture: Boolean,
    val name: String,
) : Fragment2
