/*
 * Builds three Compose text styles, all colored by the palette's textColor(). The headline style
 * uses the headline font family at 26sp and weight 800. The title and body styles share the body
 * family.
 */
package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Each style reads colorPalette.textColor() once, when the instance is built, so a different
 * palette needs a new instance.
 */
data class PoisonPillTypography(private val colorPalette: ColorPalette) {
    val headlineStyle = TextStyle(
        color = colorPalette.textColor(),
        fontSize = 26.sp,
        fontWeight = FontWeight(800),
        fontFamily = FontFamilies.headline,
    )

    /**
     * The line height is 1.2 times the font size (33.6 / 28); in the body style below it is 1.3
     * (20.8 / 16).
     */
    val titleStyle = TextStyle(
        color = colorPalette.textColor(),
        fontSize = 28.sp,
        lineHeight = 33.6.sp,
        fontFamily = FontFamilies.body,
        fontWeight = FontWeight.h
    )

    val bodyStyle = TextStyle(
        color = colorPalette.textColor(),
        fontSize = 16.sp,
        lineHeight = 20.8.sp,
        fontFamily = FontFamilies.body,
        fontWeight = FontWeight.f
    )
}
