package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Dp

/**
 * Immutable lets Compose skip recomposition when an equal instance is passed again.
 */
@Immutable
internal data class SwipeRefreshIndicatorSizes(
    val size: Dp, // The size of the indicator.
    val arcRadius: Dp, // Radius of the indicator arc.
    val strokeWidth: Dp, // The stroke width for the indicator.
    val arrowWidth: Dp, // The width of the indicator arrow.
    val arrowHeight: Dp, // The height of the indicator arrow.
)
