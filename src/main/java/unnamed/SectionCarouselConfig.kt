/*
 * Settings for one carousel section; only dataId and name lack defaults.
 */
package unnamed

data class SectionCarouselConfig(
    val dataId: String,
    val name: String,
    val multiRow: Boolean = false,
    val prefetchAssets: Boolean = true,
    val url: String = "",
    val uri: String = ""
)
