@file:JvmName("VectorIcon")

package unnamed

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The Java composables call the material Icon of an [ImageVector] here: its compiled name is mangled (its tint is a
 * value class), so Java code can't name it. Same parameters in the same order, so the changed and default bits hold.
 */
@Composable
@JvmName("draw")
fun draw(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) {
    Icon(imageVector, contentDescription, modifier, tint)
}
