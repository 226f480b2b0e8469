package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** Whether the innermost [AppTheme] is the dark one, read as a composition local (`LocalIsDarkTheme.current`). */
object LocalIsDarkTheme {
    val current: Boolean
        @Composable @ReadOnlyComposable get() = LocalThemeState.current.isDark
}
