package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Default spacing and sizes in dp. As a data class, copy() can override single values and keep the
 * rest.
 */
data class Dimens(
    val bottomPadding: Dp = 32.dp,
    val topPadding: Dp = 14.dp,
    val startPadding: Dp = 16.dp,
    val endPadding: Dp = 16.dp,
    val adChipHorizontalPadding: Dp = 5.dp,
    val adChipVerticalPadding: Dp = 4.dp,
    val adChipVerticalCornerRadius: Dp = 2.dp,
    val adUnitComponentSeparationDistance: Dp = 12.dp,
    val adUnitTextComponentSeparationDistance: Dp = 6.dp,
    val ctrButtonHorizontalPadding: Dp = 16.dp,
    val ctrButtonVerticalPadding: Dp = 12.dp,
    val volumeControlSize: Dp = 32.dp,
    val playButtonSize: Dp = 72.dp,
    val playButtonIconSize: Dp = 30.dp,
    val playButtonPadding: Dp = 1.dp,
    val playButtonBorderWidth: Dp = 1.dp,
)
