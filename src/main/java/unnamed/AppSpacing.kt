package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of full-screen sheets (the commenter agreement): gaps, side and bottom insets, icon inset. */
object AppSpacing {
    val itemSpacing: Dp = SpacingTokens.itemSpacing
    val horizontalPadding: Dp = SpacingTokens.horizontalPadding
    val bottomPadding: Dp = 24.dp
    val iconPadding: Dp = 4.dp
    val large: Dp = Spacing.large
}
