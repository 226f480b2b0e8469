package unnamed

import com.peltador.android.R

/**
 * The growth screens' bullet and product icons by the name their remote config gives: the product
 * logos. A name with no entry has no icon.
 */
object BulletIconMap {
    private val icons: Map<String, Int> = mapOf(
        "News" to R.drawable.ic_logo_news,
        "Games" to R.drawable.ic_logo_games,
        "Cooking" to R.drawable.ic_logo_cooking,
        "Wirecutter" to R.drawable.ic_logo_wirecutter,
        "Athletic" to R.drawable.ic_logo_athletic,
    )

    @JvmStatic
    fun getIcons(): Map<String, Int> = icons
}
