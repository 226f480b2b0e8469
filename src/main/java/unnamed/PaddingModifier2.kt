package unnamed

import androidx.compose.foundation.layout.PaddingValues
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

    /** The form of [paddingWithDefaults] that the message modal's lines name. */
    @JvmStatic
    fun paddingFrom(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
        paddingWithDefaults(modifier, start, top, end, bottom, mask, marker)

    /** Modifier.padding(horizontal, vertical). */
    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = Dp(horizontal), vertical = Dp(vertical))

    /**
     * Modifier.padding(horizontal, vertical) called with its defaults: a side pair whose bit is set in [mask]
     * (1 horizontal, 2 vertical) takes the default 0 dp.
     */
    @JvmStatic
    fun paddingSymmetricWithDefaults(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
        paddingSymmetric(modifier, if (mask and 1 != 0) 0f else horizontal, if (mask and 2 != 0) 0f else vertical)

    @JvmStatic
    fun paddingSymmetric(modifier: Modifier, horizontal: Float, vertical: Float, mask: Int, marker: Any?): Modifier =
        paddingSymmetricWithDefaults(modifier, horizontal, vertical, mask, marker)

    @JvmStatic
    fun paddingSides(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, mask: Int, marker: Any?): Modifier =
        paddingWithDefaults(modifier, start, top, end, bottom, mask, marker)

    @JvmStatic
    fun paddingValuesSymmetric(horizontal: Float, vertical: Float, mask: Int, marker: Any?): PaddingValues =
        PaddingValues(horizontal = Dp(if (mask and 1 != 0) 0f else horizontal), vertical = Dp(if (mask and 2 != 0) 0f else vertical))
}
