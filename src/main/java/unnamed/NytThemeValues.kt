package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The theme values under the design system's name: the colours and type scale of [AppTheme]. */
object NytThemeValues {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = AppTheme.colors

    val typography: AppTypography
        get() = AppTheme.typography
}
