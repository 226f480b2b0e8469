package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Every field has a default, so DisplayAdDimens() gives the standard 320×250 ad sizing.
 */
data class DisplayAdDimens(
    val defaultAdWidth: Dp = 320.dp,
    val defaultAdHeight: Dp = 250.dp,
    val adPadding: Dp = 32.dp,
    val adBottomPadding: Dp = 48.dp,
    val adChipCornerRadius: Dp = 3.dp,
)
