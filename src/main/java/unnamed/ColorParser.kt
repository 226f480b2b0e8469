/*
 * Turns ARGB values into Compose's packed Color longs and runs Compose colour maths on such longs
 * for Java callers.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.graphics.toArgb

/**
 * Compose's color functions (androidx.compose.ui.graphics) for the lowered-Compose Java callers,
 * which hold a Color as its raw long value.
 */
object ColorParser {
    /**
     * Takes ARGB and returns the packed value, which differs: for sRGB, Color keeps ARGB in the
     * high 32 bits, so 0xFFFF0000 comes back as 0xFFFF000000000000, a negative long. The next six
     * functions do the same.
     */
    @JvmStatic
    fun parse(argb: Long): Long = raw(Color(argb))

    @JvmStatic
    fun parseColor(argb: Long): Long = raw(Color(argb))

    @JvmStatic
    fun fromArgb(argb: Long): Long = raw(Color(argb))

    @JvmStatic
    fun fromArgb(argb: Int): Long = raw(Color(argb))

    @JvmStatic
    fun fromLong(argb: Long): Long = raw(Color(argb))

    @JvmStatic
    fun fromArgbLong(argb: Long): Long = raw(Color(argb))

    @JvmStatic
    fun ofArgb(argb: Long): Long = raw(Color(argb))

    /** [foreground] drawn over [background]. */
    @JvmStatic
    fun compositeOver(foreground: Long, background: Long): Long =
        raw(color(foreground).compositeOver(color(background)))

    @JvmStatic
    fun lerp(start: Long, stop: Long, fraction: Float): Long = raw(lerp(color(start), color(stop), fraction))

    @JvmStatic
    fun luminance(color: Long): Float = color(color).luminance()

    @JvmStatic
    fun toArgb(color: Long): Int = color(color).toArgb()

    /**
     * Reads its input as an already packed value, so compositeOver, lerp, luminance and toArgb
     * expect results of the parsers above, not raw ARGB.
     */
    private fun color(raw: Long): Color = Color(raw.toULong())

    private fun raw(color: Color): Long = color.value.toLong()
}
