/*
 * Builds the two built-in color schemes, light and dark, from fixed color constants. It exposes
 * each scheme through a static composition local, so composables can read the active scheme
 * without it being passed down. The theme wrappers override PurrUILocalColors with whichever
 * scheme they pick.
 */
package com.peltador.android.compliance.purr.ui.ui.theme

import androidx.compose.runtime.staticCompositionLocalOf
import unnamed.PurrUIColorScheme
import com.peltador.android.compliance.purr.ui.ui.theme.PurrUIColors
import unnamed.ThemeColor

/**
 * The arguments are positional, so their order must match the PurrUIColorScheme constructor. Of
 * the two ThemeColor entries, only the first differs between the light and dark schemes.
 */
internal val lightColors = PurrUIColorScheme(
    PurrUIColors.LightPrimary,
    PurrUIColors.LightPrimaryVariant,
    PurrUIColors.LightSecondary,
    PurrUIColors.LightSurface,
    PurrUIColors.LightBackground,
    PurrUIColors.LightLink,
    PurrUIColors.LightHighlight,
    PurrUIColors.LightSwitchThumbOn,
    PurrUIColors.LightSwitchTrackOn,
    PurrUIColors.LightSwitchThumbOff,
    ThemeColor.Standard,
    ThemeColor.Standard,
    PurrUIColors.LightOnSecondary
)

internal val darkColors = PurrUIColorScheme(
    PurrUIColors.DarkPrimary,
    PurrUIColors.DarkPrimaryVariant,
    PurrUIColors.DarkSecondary,
    PurrUIColors.DarkSurface,
    PurrUIColors.DarkBackground,
    PurrUIColors.DarkLink,
    PurrUIColors.DarkHighlight,
    PurrUIColors.DarkSwitchThumbOn,
    PurrUIColors.DarkSwitchTrackOn,
    PurrUIColors.DarkSwitchThumbOff,
    ThemeColor.DarkVariant,
    ThemeColor.Standard,
    // The dark scheme reuses its secondary color here
    PurrUIColors.DarkSecondary
)

/**
 * Changing a static local's value recomposes the whole subtree it is provided to, and reads made
 * with no provider fall back to the default here.
 */
internal val PurrUILocalColors = staticCompositionLocalOf { lightColors }

internal val PurrDarkUILocalColors = staticCompositionLocalOf { darkColors }
