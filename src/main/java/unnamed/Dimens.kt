package unnamed

import androidx.compose.ui.unit.dp

/** Spacing of the watch tab's video pages. */
object Dimens {
    val bylineTopPadding = 4.dp
    val subbrandTopPadding = 8.dp
    val subbrandTextTopPadding = 2.dp
    val subbrandBarHeight = 2.dp

    // The fullscreen video player's controls.
    val smallSpacing = 8.dp
    val spacing = 24.dp
    val labelSpacing = 4.dp
    val iconSize = 24.dp
    val largeIconSize = 48.dp
    val sliderHeight = 16.dp
    val thumbOffset = 2.dp

    // The comments agreement sheet's column.
    val itemSpacing = 16.dp
    val horizontalPadding = 20.dp
    val verticalPadding = 24.dp

    // The splash screens.
    val screenHorizontalPadding = 20.dp
    val dateTopPadding = 12.dp
    val daysBottomPadding = 48.dp

    // The You tab's see-all lists.
    val spacing16 = 16.dp
    val spacing24 = 24.dp
    val spacingSmall = 8.dp
    val spacingMedium = 12.dp
}
