@file:JvmName("ProgressIndicators")

package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

// A bridge of the share sheet's lowered composables (see ShareSheetLowered.kt): a top-level function, so that
// its changed and default masks hold the lowered call's slots, with no receiver slot.
/** material3's indeterminate CircularProgressIndicator. */
@JvmName("circularProgressIndicator")
@Composable
fun shareSheetCircularProgressIndicator(
    modifier: Modifier = Modifier,
    gapSize: Dp = ProgressIndicatorDefaults.CircularIndicatorTrackGapSize,
    color: Color = ProgressIndicatorDefaults.circularColor,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth,
    roundCap: Boolean = false,
    trackColor: Color = ProgressIndicatorDefaults.circularIndeterminateTrackColor,
) {
    CircularProgressIndicator(
        modifier = modifier,
        color = color,
        strokeWidth = strokeWidth,
        trackColor = trackColor,
        strokeCap = if (roundCap) androidx.compose.ui.graphics.StrokeCap.Round else ProgressIndicatorDefaults.CircularIndeterminateStrokeCap,
    )
}
