package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * The app's circular loading indicator. It spins while [isSpinning] (by default while
 * [indeterminate]); otherwise it shows a full, still ring.
 */
@Composable
fun LoadingIndicator(
    modifier: Modifier = Modifier,
    color: Color = ProgressIndicatorDefaults.circularColor,
    indeterminate: Boolean = true,
    isSpinning: Boolean = indeterminate,
    trackColor: Color = Color.Transparent,
) {
    if (isSpinning) {
        CircularProgressIndicator(
            modifier = modifier,
            color = color,
            trackColor = trackColor,
        )
    } else {
        CircularProgressIndicator(
            progress = { 1f },
            modifier = modifier,
            color = color,
            trackColor = trackColor,
        )
    }
}
