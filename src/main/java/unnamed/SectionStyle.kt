/*
 * Turns a parsed home-page Style into a SectionStyle. Missing paddings default to 0, the
 * background color is mapped only when one is set, and two dividers come from ItemStyle.divider,
 * named after the section. For example, name "lede" gives "lede/top" and "lede/gutter".
 */
package unnamed

import com.peltador.android.home.ui.styles.DividerAlignment
import com.peltador.android.home.ui.styles.DividerConfig
import com.peltador.android.home.ui.styles.DividerVariant
import com.peltador.android.home.ui.styles.Style

/**
 * How a section (a block or package) of the home page is drawn: its paddings (dp), background, the
 * divider above it and the one between its columns.
 */
data class SectionStyle(
    val name: String,
    val paddingTop: Float,
    val paddingBottom: Float,
    val paddingLeft: Float,
    val paddingRight: Float,
    val backgroundColor: Int?,
    val sectionDivider: DividerConfig,
    val gutterDivider: DividerConfig
) {
    companion object {
        fun create(params: Map<String, Any>, style: Style, name: String, colorsMapper: ColorMapper): SectionStyle {
            // The top divider is first built from color, thickness and span, then copied to set
            // the parsed variant, the gap and START alignment. A missing full-span flag counts as
            // false.
            val top = ItemStyle.divider(colorsMapper, style.topDividerColor, style.topDividerThickness,
                fullSpan = style.topDividerFullSpan ?: false, name = "$name/top")
            return SectionStyle(
                name = name,
                paddingTop = style.paddingTop ?: 0f,
                paddingBottom = style.paddingBottom ?: 0f,
                paddingLeft = style.paddingLeft ?: 0f,
                paddingRight = style.paddingRight ?: 0f,
                backgroundColor = style.backgroundColor?.let(colorsMapper::colorFor),
                sectionDivider = top.copy(
                    variant = DividerVariant.parse(style.topDividerVariant),
                    gap = style.topDividerGap,
                    alignment = DividerAlignment.START
                ),
                gutterDivider = ItemStyle.divider(colorsMapper, style.gutterDividerColor, style.gutterDividerThickness,
                    name = "$name/gutter")
            )
        }
    }
}
