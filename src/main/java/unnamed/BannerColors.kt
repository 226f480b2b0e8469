/*
 * Color set for a banner; background and content are required, and the five other roles default to
 * null.
 */
package unnamed

data class BannerColors(
    val background: TplExtendedColor,
    val content: TplExtendedColor,
    val label: TplExtendedColor? = null,
    val subcopy: TplExtendedColor? = null,
    val link: TplExtendedColor? = null,
    val buttonBackground: TplExtendedColor? = null,
    val buttonLabel: TplExtendedColor? = null
)
