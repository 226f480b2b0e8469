package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The share sheet's spacing, over the shared spacing tokens. */
object NYTSpacing {
    val horizontalPadding: Dp = SpacingTokens.horizontalPadding
    val edgePadding: Dp = SpacingTokens.Edge
    val itemSpacing: Dp = SpacingTokens.itemSpacing
    val smallSpacing: Dp = SpacingTokens.smallSpacing
    val mediumSpacing: Dp = SpacingTokens.spacingMedium
    val sectionSpacing: Dp = SpacingTokens.sectionSpacing
    val imageSpacing: Dp = SpacingTokens.imageTitleGap
    val imageCornerRadius: Dp = SpacingTokens.cornerRadius
    val buttonSize: Dp = SpacingTokens.buttonSize

    /** A share button's column: its circle and a label line under it. */
    val buttonWidth: Dp = 72.dp
}
