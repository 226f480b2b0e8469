package unnamed

/**
 * The fixed text of the product landing page: an optional label above the header, the product
 * logos by name, the header and subheader, the legal copy (HTML) and how many bullet rows to make.
 */
data class ProductLandingScreenInfo(
    val label: String?,
    val logos: List<String>?,
    val header: String,
    val subheader: String,
    val legalText: String,
    val bulletCount: Int,
)
