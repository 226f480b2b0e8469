package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

/** A palette's colours in the light and in the dark theme. */
class AppPalette(val light: AppColors, val dark: AppColors)

/** The palettes a screen can draw in ([appColors] picks the theme's colours of one). */
object AppPalettes {
    val primary: AppPalette = AppPalette(light = AppColors.Light, dark = AppColors.Dark)
}

/** The colours of [palette] for the system's light or dark theme. */
@Composable
fun appColors(palette: AppPalette): AppColors = if (isSystemInDarkTheme()) palette.dark else palette.light
