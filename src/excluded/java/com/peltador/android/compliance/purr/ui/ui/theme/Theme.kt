/*
 * Picks a color scheme from the dark-mode flag and publishes it through PurrUILocalColors for
 * custom components. It also passes the scheme's legacy Material conversion to MaterialTheme, so
 * stock Material widgets use the same colors. PurrTCFTheme also lets a PurrUIConfig supply either
 * scheme.
 */
package com.peltador.android.compliance.purr.ui.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import unnamed.PurrUIConfig

@Composable
fun PrivacySettingsTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) darkColors else lightColors

    CompositionLocalProvider(PurrUILocalColors provides colors) {
        MaterialTheme(
            colors = colors.asLegacyMaterialColors(),
            content = content
        )
    }
}

@Composable
fun PurrTCFTheme(
    purrUIConfig: PurrUIConfig? = null,
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    val colors = if (darkTheme) {
        // If the config is null, or its theme call returns null, the built-in scheme is used
        // instead.
        purrUIConfig?.darkTheme() ?: darkColors
    } else {
        purrUIConfig?.lightTheme() ?: lightColors
    }

    CompositionLocalProvider(PurrUILocalColors provides colors) {
        MaterialTheme(
            colors = colors.asLegacyMaterialColors(),
            content = content
        )
    }
}
