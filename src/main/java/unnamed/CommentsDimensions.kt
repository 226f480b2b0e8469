package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes and gaps shared by the comment views: commenter line, badges and agreement sheet. */
object CommentsDimensions {
    /** The gap between items of one commenter line (name, badge, label). */
    val itemSpacing: Dp = 4.dp

    /** Badge and label icons in a commenter line. */
    val iconSize: Dp = 16.dp

    /** The gap between the name line and the place-and-time line. */
    val lineSpacing: Dp = 2.dp

    val IconSizeMedium: Dp = 24.dp
}
