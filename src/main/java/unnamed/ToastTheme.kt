/*
 * Gathers every styling value a toast uses, covering colors, typography, alignment, spacing, size
 * limits, shape, button sizes and shadow. Each value defaults to a design token or a fixed dp
 * value, so callers override only what differs, either with named arguments or with copy.
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import com.peltador.android.tpl.TPLColorBehavior
import com.peltador.android.tpl.button.ButtonSize

data class ToastTheme(
    val colorBehavior: TPLColorBehavior = TPLColorBehavior.UserInverse,
    val typography: TextItem = TypographyTokens.singleBody14,
    val contentColor: TplExtendedColor = TplColors.swatch01,
    val backgroundColor: TplExtendedColor = TplColors.swatch15,
    val horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    val textAlignment: TextAlign = TextAlign.Start,
    val horizontalSpacing: Dp = SpacingTokens.spacingA,
    val verticalSpacing: Dp = SpacingTokens.spacingB,
    val horizontalPadding: Dp = SpacingTokens.spacingA,
    val verticalPadding: Dp = SpacingTokens.spacingC,
    val minHeight: Dp = Dp(56f),
    val maxWidth: Dp? = Dp(400f),
    val outerPadding: Dp = SpacingTokens.spacingA,
    val shape: Shape = RoundedCornerShape(Dp(3f)),
    val buttonHeight: ButtonSize = ButtonSize.Compact,
    val iconButtonHeight: LayoutMode = LayoutMode.CompactMode,
    val iconButtonWeight: ThemeMode = ThemeMode.Light,
    val textButtonHeight: ButtonSize = ButtonSize.Compact,
    val shadowElevation: Dp = Dp(2f),
)
