package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * A design-system colour role: its value in the light theme and in the dark theme. The palette
 * names it TPLSwatch; it is one class with [TplExtendedColor].
 */
typealias TPLSwatch = TplExtendedColor

/** The swatch's colour in the theme the system is in. */
@Composable
@ReadOnlyComposable
fun TPLSwatch.toColor(): Color = if (isSystemInDarkTheme()) dark else light

/** The swatch's colour in the theme the system is in, read as a property (as [toColor]). */
val TPLSwatch.color: Color
    @Composable
    @ReadOnlyComposable
    get() = toColor()
