package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color

/**
 * Colours of the app's Compose screens. [current] follows the system's light or dark theme;
 * [palette] holds fixed swatches for drawing code outside composition.
 */
object ThemeColors {
    /** The colours of one theme. */
    class Colors(
        val background: Color,
        val appBarBackground: Color,
        val textPrimary: Color,
        val opinionLabel: Color,
    )

    /** Fixed swatches, the same in both themes. */
    object Palette {
        val swatchRock: Color = Color(0xFF8B8B8B)
    }

    private val Light = Colors(
        background = Color(0xFFFFFFFF),
        appBarBackground = Color(0xFFFFFFFF),
        textPrimary = Color(0xFF121212),
        opinionLabel = Color(0xFFA90111),
    )

    private val Dark = Colors(
        background = Color(0xFF121212),
        appBarBackground = Color(0xFF121212),
        textPrimary = Color(0xFFF8F8F8),
        opinionLabel = Color(0xFFEA7980),
    )

    val palette: Palette = Palette

    /**
     * Content text colours (light and dark values) for drawing code outside composition, such as the
     * widgets' text bitmaps: primary is the strongest neutral, secondary the medium one.
     */
    val contentPrimary: TPLSwatch get() = TplColors.neutralStrongest
    val contentSecondary: TPLSwatch get() = TplColors.neutralMedium


    val current: Colors
        @Composable
        @ReadOnlyComposable
        get() = if (isSystemInDarkTheme()) Dark else Light

    val background: Color
        @Composable
        @ReadOnlyComposable
        get() = current.background
}
