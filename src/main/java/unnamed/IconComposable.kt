package unnamed

import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * The material Icon for the Java composables: its compiled name is mangled (the tint is a value class), so Java code
 * can't name it. The parameters stand in the same order, so the callers' changed and default bits read the same.
 */
object IconComposable {
    @JvmStatic
    @JvmName("Icon")
    @Composable
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    ) {
        androidx.compose.material.Icon(painter, contentDescription, modifier, tint)
    }
}
