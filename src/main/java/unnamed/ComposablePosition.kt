package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset

/**
 * Where a composable that messages anchor to was laid out: its top-left [offset] and size, and
 * [bounds], which draws the anchor again above a message's scrim (given a modifier and the
 * dismiss callback), or null.
 */
data class ComposablePosition(
    val offset: DpOffset,
    val width: Dp,
    val height: Dp,
    val bounds: (@Composable (Modifier, () -> Unit) -> Unit)? = null,
)
