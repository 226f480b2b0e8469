package unnamed

import com.peltador.android.tpl.TPLColorBehavior
import com.peltador.android.tpl.button.ButtonSize

/**
 * Every field has a default, so ToastTheme() gives the standard toast styling. Callers change
 * single fields through named arguments or copy.
 */
internal data class ToastTheme(
    val colorBehavior: TPLColorBehavior = TPLColorBehavior.UserInverse,
    val typography: TypographyModel = TypographyTokens.singleBody14,
    val contentColor: ExtendedColor = TplColors.swatch01,
    val backgroundColor: ExtendedColor = TplColors.swatch15,
    val horizontalAlignment: xo.b = xo.a_4.k(),
    val textAlignment: TextAlignment = TextAlignment.defaultTextAlignment,
    val horizontalSpacing: tz6 = SpacingTokens.spacingA,
    val verticalSpacing: tz6 = SpacingTokens.spacingB,
    val horizontalPadding: tz6 = SpacingTokens.spacingA,
    val verticalPadding: tz6 = SpacingTokens.spacingC,
    val minHeight: tz6 = tz6(56f),
    val maxWidth: tz6? = tz6(400f),
    val outerPadding: tz6 = SpacingTokens.spacingA,
    val shape: TPLShapeModel = rounded(radius = tz6(3f)),
    val buttonHeight: ButtonSize = ButtonSize.Compact,
    val iconButtonHeight: LayoutMode = LayoutMode.CompactMode,
    val iconButtonWeight: ThemeMode = ThemeMode.Light,
    val textButtonHeight: ButtonSize = ButtonSize.Compact,
    val shadowElevation: tz6 = tz6(2f),
)
