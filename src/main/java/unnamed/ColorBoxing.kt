@file:JvmName("ColorBoxing")

package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

// Compose's Color is an inline class: Java code cannot name its box-impl/unbox-impl, so
// ColorSerializer boxes and unboxes through these.

fun boxColor(value: Long): Any = Color(value.toULong())

fun unboxColor(value: Any): Long = (value as Color).value.toLong()

/**
 * The colour as ARGB hex digits without a prefix, e.g. "ffff0000", which ColorSerializer reads
 * back as the same colour.
 */
fun colorToHexString(value: Long): String = Integer.toHexString(Color(value.toULong()).toArgb())
