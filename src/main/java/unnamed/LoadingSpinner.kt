package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The app's indeterminate spinner, in the accent colour. */
@Composable
fun LoadingSpinner(modifier: Modifier = Modifier) {
    CircularProgressIndicator(modifier = modifier.size(32.dp), color = AppTheme.colors.accent)
}

/**
 * The spinner in [color] over a [trackColor] track: spinning while [indeterminate], otherwise a
 * full ring.
 */
@Composable
fun LoadingSpinner(
    color: androidx.compose.ui.graphics.Color,
    trackColor: androidx.compose.ui.graphics.Color,
    modifier: Modifier = Modifier,
    indeterminate: Boolean = true,
) {
    if (indeterminate) {
        CircularProgressIndicator(modifier = modifier.size(32.dp), color = color, trackColor = trackColor)
    } else {
        CircularProgressIndicator(progress = { 1f }, modifier = modifier.size(32.dp), color = color, trackColor = trackColor)
    }
}
