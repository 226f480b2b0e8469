package unnamed

import androidx.compose.ui.unit.Dp

/**
 * Dimensions of the large widget: the gap beside its column divider, the padding around the
 * divider and under the top row, the padding inside its frame and the space under the title
 * divider.
 */
object LargeWidgetDimens {
    val gap: Dp get() = SpacingTokens.gap()
    val padding: Dp get() = SpacingTokens.padding()
    val medium: Dp get() = SpacingTokens.medium
    val sectionSpacing: Dp get() = WidgetDimens.sectionSpacing
}
