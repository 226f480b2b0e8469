package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** Whether the innermost [AppTheme] (or the light default outside one) is the dark theme. */
@Composable
@ReadOnlyComposable
fun isDarkTheme(): Boolean = LocalThemeState.current.isDark
