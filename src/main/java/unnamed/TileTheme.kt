/*
 * Holds every styling value for a tile as one immutable data class: its aspect ratio, background
 * and border colors, corner radius and border width, the color and text style of the top label,
 * description and title, padding, and the alignment of the tile, its content and its media. Every
 * parameter has a default, so a caller names only the values that differ, or derives a variant
 * with copy(), which keeps all other fields unchanged.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp

/**
 * Kotlin evaluates default arguments on each construction, so SpacingTokens and TextUnitFactory
 * are called again for every TileTheme built without those values. Equality compares all fields,
 * text specs included.
 */
data class TileTheme(
    // Aspect
    val aspectRatio: Float = 1f,

    // Colors, border and shape
    val backgroundColor: TplExtendedColor = TplColors.Swatch19,
    val borderColor: TplExtendedColor = TplColors.Swatch13,
    val cornerRadius: Dp = Dp(0f),
    val dividerSpacing: Dp? = SpacingTokens.dividerSpacing(),
    val borderWidth: Dp = Dp(1f),

    // Top Label
    val topLabelColor: TplExtendedColor = TplColors.Swatch01,
    val topLabel: TextItem = TextItem.SingleStyleSpec(
        fontFamily = FontFamilies.bodyFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = TextUnitFactory.sp(11),
        underline = true
    ),

    // Description
    val descriptionColor: TplExtendedColor = TplColors.Swatch01,
    val description: TextItem = TextItem.SingleStyleSpec(
        fontFamily = FontFamilies.bodyFamily,
        fontWeight = FontWeight.Medium,
        fontSize = TextUnitFactory.sp(13),
        underline = false
    ),

    // Title
    val titleColor: TplExtendedColor = TplColors.Swatch01,
    val title: TextItem = TextItem.SingleStyleSpec(
        fontFamily = FontFamilies.headingFamily,
        fontWeight = FontWeight.Medium,
        fontSize = TextUnitFactory.sp(18),
        false
    ),

    // Alignment
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    val verticalAlignment: Alignment.Vertical = Alignment.Top,
    val verticalPadding: Dp = SpacingTokens.baseSpacing(),
    val horizontalPadding: Dp = SpacingTokens.baseSpacing(),

    // Content Alignment
    val contentVerticalAlignment: Alignment.Vertical = Alignment.Top,
    val contentHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
    val contentVerticalSpacing: Dp = SpacingTokens.baseSpacing(),
    val contentTextAlignment: TextAlign = TextAlign.Start,

    // Media Alignment
    val mediaVerticalAlignment: Alignment.Vertical = Alignment.Top,
    val mediaHorizontalAlignment: Alignment.Horizontal = Alignment.Start,
    val mediaPosition: PosterStyle = PosterStyle.End()
)
