package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/** Foundation's BorderStroke for the Java composables: its compiled name is mangled (it takes a Dp and a Color). */
object BorderStrokeFactory {
    @JvmStatic
    @JvmName("create")
    fun create(width: Dp, color: Color): BorderStroke = BorderStroke(width, color)
}
