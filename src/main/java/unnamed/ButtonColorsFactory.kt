package unnamed

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Material's button colours for the Java composables: buttonColors' compiled name is mangled (it takes colours). */
object ButtonColorsFactory {
    /** The default button colours with [backgroundColor] as the background. */
    @JvmStatic
    @JvmName("buttonColors")
    @Composable
    fun buttonColors(backgroundColor: Color): ButtonColors = ButtonDefaults.buttonColors(backgroundColor = backgroundColor)
}
