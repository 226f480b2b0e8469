package com.peltador.android.designsystem.uicompose.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import unnamed.AppColors
import unnamed.AppTheme
import unnamed.AppTypography

/** The design system's name for the app theme: the same values as [AppTheme]. */
object NytTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = AppTheme.colors

    val palette: AppColors
        @Composable @ReadOnlyComposable get() = AppTheme.colors

    val typography: AppTypography
        get() = AppTheme.typography
}

/** Runs [content] in the app theme, dark when [isDarkMode]. */
@Composable
fun NytTheme(
    isDarkMode: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    AppTheme(darkTheme = isDarkMode, content = content)
}
