package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing of the home-screen widgets' loading and error placeholders.
 */
object WidgetSpacing {
    /** Padding around the loading indicator, on each side. */
    val placeholderPadding: Dp = 16.dp

    /** Space above and below the error body's text block. */
    val verticalPadding: Dp = 8.dp
}
