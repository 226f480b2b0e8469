package unnamed

/** Colors used to render a banner row. */
data class BannerColorSpec(
    val rowBackground: BannerColor,
    val messageColor: BannerColor,
    val subcopyColor: BannerColor? = null,
    val linkColor: BannerColor? = null,
    val buttonBackground: BannerColor? = null,
    val buttonLabel: BannerColor? = null,
)
