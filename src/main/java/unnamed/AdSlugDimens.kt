package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Data class for Ad specific dimensions
 */
data class AdSlugDimens(
    val adSlugTopPadding: Dp = 16f.dp,
    val adSlugBottomPadding: Dp = 12f.dp,
    val adBorderThickness: Dp = 1f.dp,
)
