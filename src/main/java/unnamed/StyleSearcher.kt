package unnamed

import com.peltador.android.home.ui.styles.Style

/**
 * Finds the style a rule named among the home page's styles: the name and the style stored under
 * it. A name that no style has is an error of the page's configuration.
 */
class StyleSearcher(private val styles: Map<String, Style>) {
    fun search(name: String): Pair<String, Style> {
        val style = styles[name] ?: throw IllegalArgumentException("Style $name not found")
        return name to style
    }
}
