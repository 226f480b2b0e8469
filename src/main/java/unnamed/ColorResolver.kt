package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/** Resolves a design-system swatch to a colour while composing. */
object ColorResolver {
    /**
     * The swatch's colour in the theme the system is in; [inverse] gives the other theme's colour,
     * for content drawn on an inverted surface. Named without mangling, so that Java calls it too.
     */
    @JvmStatic
    @JvmName("resolve")
    @Composable
    @ReadOnlyComposable
    fun resolve(swatch: TPLSwatch, inverse: Boolean = false): Color =
        if (isSystemInDarkTheme() != inverse) swatch.dark else swatch.light
}
