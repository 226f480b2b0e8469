package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * A design-system colour: its value in the light theme and in the dark theme. A swatch built with
 * one value has that value in both.
 */
class TPLSwatch(val light: Color, val dark: Color = light) {
    override fun equals(other: Any?): Boolean =
        other is TPLSwatch && other.light == light && other.dark == dark

    override fun hashCode(): Int = light.hashCode() * 31 + dark.hashCode()

    override fun toString(): String = "TPLSwatch(light=$light, dark=$dark)"

    /** The colour outside a composition (images drawn off screen): the light-theme value. */
    val hex: Color get() = light

    /** The colour in the theme the system is in, as [toColor]. */
    @Composable
    @ReadOnlyComposable
    fun color(): Color = toColor()
}

/** The swatch's colour in the theme the system is in. */
@Composable
@ReadOnlyComposable
fun TPLSwatch.toColor(): Color = if (isSystemInDarkTheme()) dark else light
