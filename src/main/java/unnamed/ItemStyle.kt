/*
 * Turns a section's Style into the margins, background and dividers of one card. Missing margins
 * become 0f, and a background colour name is mapped through the ColorMapper only when the style
 * gives one. Both dividers go through divider. The item divider carries the full-span flag and the
 * feature divider the length, and each divider is named after the style.
 */
package unnamed

import com.peltador.android.home.ui.styles.DividerConfig
import com.peltador.android.home.ui.styles.Style

/**
 * How a card is drawn within its section: its margins (dp), background, and the dividers between
 * cards and beside a featured card. A divider the style doesn't give has zero thickness.
 */
data class ItemStyle(
    val name: String,
    val marginTop: Float,
    val marginBottom: Float,
    val marginLeft: Float,
    val marginRight: Float,
    val backgroundColor: Int?,
    val itemDivider: DividerConfig,
    val featureDivider: DividerConfig
) {
    companion object {
        /**
         * For a style named "hero", the dividers are named "hero/item" and "hero/feature". An
         * unset itemDividerFullSpan counts as false.
         */
        fun create(params: Map<String, Any>, style: Style, name: String, colorsMapper: ColorMapper): ItemStyle =
            ItemStyle(
                name = name,
                marginTop = style.marginTop ?: 0f,
                marginBottom = style.marginBottom ?: 0f,
                marginLeft = style.marginLeft ?: 0f,
                marginRight = style.marginRight ?: 0f,
                backgroundColor = style.backgroundColor?.let(colorsMapper::colorFor),
                itemDivider = divider(colorsMapper, style.itemDividerColor, style.itemDividerThickness,
                    fullSpan = style.itemDividerFullSpan ?: false, name = "$name/item"),
                featureDivider = divider(colorsMapper, style.featureDividerColor, style.featureDividerThickness,
                    length = style.featureDividerLength, name = "$name/feature")
            )

        /**
         * A divider needs both a colour and a thickness. If either is null, for example a colour
         * with no thickness, the result is DividerConfig.default. Otherwise the colour is mapped,
         * and length and fullSpan pass through unchanged.
         */
        internal fun divider(
            colorsMapper: ColorMapper,
            color: String?,
            thickness: Float?,
            length: Float? = null,
            fullSpan: Boolean = false,
            name: String
        ): DividerConfig =
            if (color == null || thickness == null) DividerConfig.default
            else DividerConfig(colorsMapper.colorFor(color), thickness, length, fullSpan, name = name)
    }
}
