package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The colour of [swatch] in the theme the system is in. */
@Composable
@ReadOnlyComposable
fun resolveColor(swatch: TPLSwatch): Color = swatch.color()

/** The colour of [swatch] in the dark theme where [dark], else in the light one, whatever the system's. */
fun resolveColor(swatch: TPLSwatch, dark: Boolean): Color = if (dark) swatch.dark else swatch.light
