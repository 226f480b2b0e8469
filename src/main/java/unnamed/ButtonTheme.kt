/*
 * Holds every value a button needs to draw itself in one immutable data class, each with a default
 * taken from the shared colour, spacing and typography tokens. Size-specific values come in
 * expanded, standard and compact sets of height, icon size, progress size and typography.
 * Icon-button, text-button and on-media values sit beside the base ones. Getters in the body
 * return some fields under second names, and the emphasis getter derives a variant through copy.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.peltador.android.tpl.button.ButtonSize
import com.peltador.android.tpl.button.ButtonWidth

/**
 * Equality and copy cover every constructor field. Changing a default here changes every theme
 * built without that argument. Opacities are fractions such as 0.12f, and nothing here checks that
 * they stay between 0 and 1.
 */
data class ButtonTheme(
    val contentColor: TplExtendedColor = TplColors.swatch01,
    val borderColor: TplExtendedColor = TplColors.swatch11,
    val borderWidth: Dp = 1.dp,
    val backgroundColor: TplExtendedColor = TplColors.swatch14,
    val backgroundColorPressed: TplExtendedColor = TplColors.swatch71,
    val backgroundOpacity: Float = 0.0f,
    val backgroundOpacityPressed: Float = 0.12f,
    val opacityDisabled: Float = 0.4f,
    val shape: Shape = RoundedCornerShape(3.dp),
    val width: ButtonWidth = ButtonWidth.Content,
    val height: ButtonSize = ButtonSize.Standard,
    val spacing: Dp = SpacingTokens.medium(),
    val glowColor: TplExtendedColor = TplColors.swatch11,
    val glowOpacity: Float = 0.12f,
    val glowRadius: Dp = SpacingTokens.large(),
    val expandedHeight: Dp = 56.dp,
    val expandedIconSize: Dp = 20.dp,
    val expandedProgressSize: Dp = 24.dp,
    val expandedTypography: TextItem = TypographyTokens.singleLabel16,
    val standardHeight: Dp = 44.dp,
    val standardIconSize: Dp = 16.dp,
    val standardProgressSize: Dp = 24.dp,
    val standardTypography: TextItem = TypographyTokens.singleLabel16,
    val compactHeight: Dp = 32.dp,
    val compactIconSize: Dp = 12.dp,
    val compactProgressSize: Dp = 20.dp,
    val compactTypography: TextItem = TypographyTokens.singleLabel14,

    // Emphasis button appearance
    val emphasisContentColor: TplExtendedColor = TplColors.swatch58,
    val emphasisBackgroundColor: TplExtendedColor = TplColors.swatch71,
    val emphasisBackgroundOpacity: Float = 1.0f,
    val emphasisBackgroundOpacityPressed: Float = 0.8f,

    // Border icon button with circular shape
    val iconButtonBorderColor: TplExtendedColor = TplColors.swatch13,
    val iconButtonShape: Shape = CircleShape,
    val iconButtonHeight: LayoutMode = LayoutMode.StandardMode,
    val iconButtonWeight: ThemeMode = ThemeMode.Standard,
    val iconButtonExpandedIconSize: Dp = 24.dp,
    val iconButtonStandardIconSize: Dp = 20.dp,
    val iconButtonCompactIconSize: Dp = 16.dp,
    val iconButtonLightWeightBorderWidth: Dp = 0.dp,
    val iconButtonLightWeightGlowRadius: Dp = SpacingTokens.small(),

    // Text button
    val textButtonHeight: ButtonSize = ButtonSize.Standard,
    val textButtonOpacityPressed: Float = 0.4f,

    val onMediaBackgroundColor: TplExtendedColor = TplColors.swatch14,
    val onMediaBackgroundColorPressed: TplExtendedColor = TplColors.swatch71,
    val onMediaBackgroundOpacity: Float = 0.6f,
    val onMediaBackgroundOpacityPressed: Float = 0.16f,
    val onMediaIconButtonBorderColor: TplExtendedColor = TplExtendedColor(Color.Black),
) {
    // The names the buttons read these fields by.
    val buttonWidth: ButtonWidth get() = width
    // This returns height, a ButtonSize choice rather than a Dp. The Dp heights are standardHeight
    // (44.dp) and compactHeight (32.dp).
    val buttonSize: ButtonSize get() = height
    // The resting opacity defaults to 0.0f, so the base background is invisible until the pressed
    // value of 0.12f applies.
    val backgroundAlpha: Float get() = backgroundOpacity
    // This is 0.4f by default and does not depend on backgroundOpacity.
    val disabledBackgroundAlpha: Float get() = opacityDisabled
    val iconSpacing: Dp get() = spacing
    val standardMinHeight: Dp get() = standardHeight
    val compactMinHeight: Dp get() = compactHeight
    // The loader and loading-indicator getters both read the same progress field.
    // standardLoaderSize and standardLoadingIndicatorSize are therefore always equal, 24.dp by
    // default, and the compact pair is 20.dp.
    val standardLoaderSize: Dp get() = standardProgressSize
    val compactLoaderSize: Dp get() = compactProgressSize
    val standardLoadingIndicatorSize: Dp get() = standardProgressSize
    val compactLoadingIndicatorSize: Dp get() = compactProgressSize
    // There is no expanded counterpart here, so expandedTypography is read only under its own
    // name.
    val standardTextStyle: TextItem get() = standardTypography
    val compactTextStyle: TextItem get() = compactTypography

    /** The share of the background that stays when pressed: the pressed ripple covers the rest. */
    val pressedRippleTransparency: Float get() = backgroundOpacityPressed

    /** The emphasis look: its content and background colours and opacities in place of the base ones. */
    val emphasis: ButtonTheme
        get() = copy(
            contentColor = emphasisContentColor,
            backgroundColor = emphasisBackgroundColor,
            backgroundOpacity = emphasisBackgroundOpacity,
            backgroundOpacityPressed = emphasisBackgroundOpacityPressed,
        )
}
