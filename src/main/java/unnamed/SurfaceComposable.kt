@file:JvmName("SurfaceComposable")

package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The Java composables call the material Surface here: its compiled name is mangled (its colours and elevation are
 * value classes), so Java code can't name it. The parameters stand in the same order, so the callers' changed and
 * default bits read the same.
 */
@Composable
@JvmName("Surface")
fun Surface(
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    content: @Composable () -> Unit,
) {
    androidx.compose.material.Surface(modifier, shape, color, contentColor, border, elevation, content)
}

/** A material3 colour scheme's surface colour as the raw value the Java callers pass a Color as. */
fun surfaceColor(scheme: ColorScheme): Long = scheme.surface.value.toLong()
