package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes inside the commenter avatar. */
object AvatarDimensions {
    /** How much smaller than the avatar the reporter logo is drawn (and its smallest size). */
    val logoInset: Dp = 12.dp
}
