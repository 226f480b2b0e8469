/*
 * Wraps composable content in a Material 3 theme. It picks one of two fixed color schemes by the
 * darkTheme flag, provides a Dimens instance through LocalDimensions, and passes the shared
 * typography from getTypography to MaterialTheme.
 */
package com.peltador.android.ads.ui.compose.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import unnamed.AdColors
import unnamed.Dimens

@Composable
fun AndroidAdTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    // darkTheme defaults to the system setting. True selects the dark scheme and false the light
    // one.
    val colorScheme = when {
        darkTheme -> darkColorScheme
        else -> lightColorScheme
    }

    // LocalDimensions is provided outside MaterialTheme, so the content reads it. A new Dimens is
    // constructed each time this body runs.
    CompositionLocalProvider(
        LocalDimensions provides Dimens()
    ) {
        MaterialTheme(
            colorScheme = colorScheme,
            typography = getTypography(),
            content = content
        )
    }
}

/**
 * Built once when the file is initialized. Only primary, secondary, their on-container colors and
 * background are set; every other role keeps the Material 3 light default.
 */
private val lightColorScheme = lightColorScheme(
    primary = AdColors.lightPrimary(),
    onPrimaryContainer = AdColors.lightOnPrimaryContainer(),
    secondary = AdColors.lightSecondary(),
    onSecondaryContainer = AdColors.lightOnSecondaryContainer(),
    background = AdColors.lightBackground(),
)

/**
 * Mirrors the light scheme's overridden roles, with the remaining roles left at the dark defaults.
 */
private val darkColorScheme = darkColorScheme(
    primary = AdColors.darkPrimary(),
    onPrimaryContainer = AdColors.darkOnPrimaryContainer(),
    secondary = AdColors.darkSecondary(),
    onSecondaryContainer = AdColors.darkOnSecondaryContainer(),
    background = AdColors.darkBackground(),
)
