package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/**
 * The Java composables pad through here: foundation's padding functions take [Dp] (a value class), so their
 * compiled names are mangled and Java code can't name them. A Dp is passed as its raw float.
 */
object PaddingModifier2 {
    /** Modifier.padding(all): [all] on each of the four sides. */
    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(Dp(all))
}
