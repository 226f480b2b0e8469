package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * Foundation's modifiers for the Java composables: their compiled names are mangled (a colour, a size or a role is a
 * value class), so Java code can't name them. A Dp is passed as its raw float, a Color as its raw long.
 */
object ModifierFactories {
    /** Modifier.clickable(onClick) with its defaults: enabled, no label, role or interaction source. */
    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    @JvmStatic
    @JvmName("background")
    fun background(modifier: Modifier, color: Color, shape: Shape): Modifier = modifier.background(color, shape)

    @JvmStatic
    @JvmName("size")
    fun size(modifier: Modifier, size: Dp): Modifier = modifier.size(size)

    @JvmStatic
    @JvmName("height")
    fun height(modifier: Modifier, height: Dp): Modifier = modifier.height(height)

    @JvmStatic
    @JvmName("width")
    fun width(modifier: Modifier, width: Dp): Modifier = modifier.width(width)

    /** heightIn with only its maximum given (the minimum left unspecified). */
    @JvmStatic
    @JvmName("heightInMax")
    fun heightInMax(modifier: Modifier, max: Dp): Modifier = modifier.heightIn(max = max)

    /** clickable over a given interaction source, with no indication drawn. */
    @JvmStatic
    fun clickable(modifier: Modifier, interactionSource: MutableInteractionSource, onClick: () -> Unit): Modifier =
        modifier.clickable(interactionSource = interactionSource, indication = null, onClick = onClick)

    /** Arrangement.spacedBy, whose Dp parameter mangles its JVM name. */
    @JvmStatic
    @JvmName("spacedBy")
    fun spacedBy(space: Dp): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space)
}
