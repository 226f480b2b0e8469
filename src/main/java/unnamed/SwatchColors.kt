package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** The colour of [swatch] in the theme the system is in. */
@Composable
@ReadOnlyComposable
fun resolveColor(swatch: TPLSwatch): Color = swatch.color()
