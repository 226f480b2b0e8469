package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.p

/**
 * Every property has a default, so TileTheme() alone yields a complete theme and callers override
 * only what differs, through named arguments or copy(). Default expressions run again on each
 * construction that omits them, so the token and factory calls are made per instance. As a data
 * class, two themes with equal properties compare equal. dividerSpacing alone may be null.
 */
data class TileTheme(
    // Aspect
    val aspectRatio: Float = 1f,

    // Colors, border and shape
    val backgroundColor: TplExtendedColor = TplColors.Swatch19,
    val borderColor: TplExtendedColor = TplColors.Swatch13,
    val cornerRadius: Dp2 = Dp2(0f),
    val dividerSpacing: Dp2? = SpacingTokens.dividerSpacing(),
    val borderWidth: Dp2 = Dp2(1f),

    // Top Label
    val topLabelColor: TplExtendedColor = TplColors.Swatch01,
    val topLabel: TextItem = TextItem.SingleStyleSpec(
        fontFamily = FontFamilies.textFamily(),
        fontWeight = p.b.h(),
        fontSize = TextUnitFactory.fromInt(11),
        underline = true
    ),

    // Description
    val descriptionColor: TplExtendedColor = TplColors.Swatch01,
    val description: TextItem = TextItem.SingleStyleSpec(
        fontFamily = FontFamilies.textFamily(),
        fontWeight = p.b.f(),
        fontSize = TextUnitFactory.fromInt(13),
        underline = false
    ),

    // Title
    val titleColor: TplExtendedColor = TplColors.Swatch01,
    val title: TextItem = TextItem.SingleStyleSpec(
        fontFamily = FontFamilies.titleFamily(),
        fontWeight = p.b.f(),
        fontSize = TextUnitFactory.fromInt(18),
        false
    ),

    // Alignment
    val horizontalAlignment: TileAlignment.Horizontal = TileAlignment.horizontal(),
    val verticalAlignment: TileAlignment.Vertical = TileAlignment.vertical(),
    val verticalPadding: Dp2 = SpacingTokens.baseSpacing(),
    val horizontalPadding: Dp2 = SpacingTokens.baseSpacing(),

    // Content Alignment
    val contentVerticalAlignment: TileAlignment.Vertical = TileAlignment.vertical(),
    val contentHorizontalAlignment: TileAlignment.Horizontal = TileAlignment.horizontal(),
    val contentVerticalSpacing: Dp2 = SpacingTokens.baseSpacing(),
    val contentTextAlignment: TextDefaults = TextDefaults.standard(),

    // Media Alignment
    val mediaVerticalAlignment: TileAlignment.Vertical = TileAlignment.vertical(),
    val mediaHorizontalAlignment: TileAlignment.Horizontal = TileAlignment.horizontal(),
    val mediaPosition: MediaPosition2 = MediaPosition2.Default()
)
