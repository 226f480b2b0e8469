package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colour families a screen's surface can take. */
enum class SurfaceColors {
    /** The plain page surface: the theme's background under its primary text. */
    neutral,
}

/** The colours of the surface a screen's parts sit on: what they fill behind them and draw on it. */
data class SurfaceStyle(val background: Color, val content: Color)

/** The surface style of the screen being composed, which its top bar and rows fill themselves with. */
val LocalSurfaceStyle = staticCompositionLocalOf { SurfaceStyle(Color.White, Color.Black) }

/** The surface style of [color] in the current theme, kept while the theme stays the same. */
@Composable
fun rememberSurfaceStyle(color: SurfaceColors): SurfaceStyle {
    val colors = AppTheme.colors
    return remember(color, colors) {
        when (color) {
            SurfaceColors.neutral -> SurfaceStyle(colors.background, colors.textPrimary)
        }
    }
}
