package unnamed

import androidx.compose.ui.unit.Dp

/** Spacing of the listen tab's screens: gaps between their items and their side inset. */
object ListenSpacing {
    val small: Dp = Spacing.small
    val medium: Dp = Spacing.medium
    val horizontal: Dp = Spacing.edge
}
