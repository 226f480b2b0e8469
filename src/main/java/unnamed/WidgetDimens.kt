package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Dimensions of the medium widget: the padding inside its frame and the space between its top row,
 * divider and headlines.
 */
object WidgetDimens {
    val contentPadding: Dp get() = SpacingTokens.padding()
    val sectionSpacing: Dp get() = SpacingTokens.betweenTopRowAndHeadlines()
}
