package unnamed

/**
 * The header of a landing page's product card: its headline, an optional logo drawable and an
 * optional subheadline.
 */
data class HeaderData(
    val headline: String,
    val logo: Int? = null,
    val subHeadline: String? = null,
)
