package unnamed

import com.peltador.android.home.ui.styles.Style

/**
 * How a card's text field (headline, summary, kicker, credit ...) is drawn: [Text] with its font,
 * size, colours (resolved for the page's light or dark mode) and spacing, or [None] when the rules
 * hide it. Sizes and spacings are in dp.
 */
sealed class FieldStyle {
    data class Text(
        val name: String,
        val font: String?,
        val size: Float,
        val color: Int,
        val viewedColor: Int,
        val alignment: String,
        val letterSpacing: Float?,
        val lineHeight: Float?,
        val paragraphSpacing: Float?,
        val textTransform: String?,
        val bulletCharacter: String?,
        val bulletIndent: Float?
    ) : FieldStyle() {
        /** The text colour; a story the reader has already opened takes [viewedColor]. */
        fun colorFor(viewed: Boolean): Int = if (viewed) viewedColor else color
    }

    object None : FieldStyle()

    companion object {
        val hidden: FieldStyle = None

        /** A shown field's style from the style the rules chose; a style without a size or colour is an error. */
        fun create(params: Map<String, Any>, style: Style, name: String, colorsMapper: ColorMapper): FieldStyle {
            val color = colorsMapper.colorFor(style.color ?: error("Style $name has no color"))
            return Text(
                name = name,
                font = style.font,
                size = style.size ?: error("Style $name has no size"),
                color = color,
                viewedColor = style.viewedColor?.let(colorsMapper::colorFor) ?: color,
                alignment = style.alignment ?: "left",
                letterSpacing = style.letterSpacing,
                lineHeight = style.lineHeight,
                paragraphSpacing = style.paragraphSpacing,
                textTransform = style.textTransform,
                bulletCharacter = style.bulletCharacter,
                bulletIndent = style.bulletIndent
            )
        }
    }
}
