package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes of the comments tab row: the old layout's spacer and 14 dp side padding, the tab indicator and the divider. */
object CommentsTabDimens {
    val spacerHeight: Dp = 8.dp

    val horizontalPadding: Dp = 14.dp

    val verticalPadding: Dp = 8.dp

    /** Added to a tab title's measured width: the side padding on both sides. */
    val tabWidthPadding: Dp = 28.dp

    val indicatorThickness: Dp = 2.dp

    val dividerThickness: Dp = 1.dp

    val edgePadding: Dp = 0.dp
}
