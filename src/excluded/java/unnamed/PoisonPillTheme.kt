/*
 * Chooses between a dark and a light color palette from the system dark-mode setting, and builds
 * typography from whichever palette is active.
 */
package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable

data class PoisonPillTheme(
    val darkColorPalette: uo2 = ColorDefaults.defaults,
    val lightColorPalette: uo2 = ColorDefaults.zero,
) {
    /**
     * This is composable because it calls isSystemInDarkTheme, so it can only be read during
     * composition.
     */
    val colorPalette: uo2
        @Composable
        get() = if (isSystemInDarkTheme()) {
            darkColorPalette
        } else {
            lightColorPalette
        }

    val typography: PoisonPillTypography
        @Composable
        get() = PoisonPillTypography(colorPalette)
}
