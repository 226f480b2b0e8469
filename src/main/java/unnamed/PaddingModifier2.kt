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

    /**
     * Modifier.padding(start, top, end, bottom) called with its defaults: each side whose bit is set in [mask]
     * (1 start, 2 top, 4 end, 8 bottom) takes the default 0 dp.
     */
    @JvmStatic
    fun paddingWithDefaults(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
        modifier.padding(
            start = Dp(if (mask and 1 != 0) 0f else start),
            top = Dp(if (mask and 2 != 0) 0f else top),
            end = Dp(if (mask and 4 != 0) 0f else end),
            bottom = Dp(if (mask and 8 != 0) 0f else bottom),
        )
}
