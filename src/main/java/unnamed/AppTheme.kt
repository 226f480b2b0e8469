package unnamed

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ReadOnlyComposable

/** The app's theme values; [AppTheme] (the composable) sets them for its content. */
object AppTheme {
    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalThemeState.current

    /** The same colours as [colors], under the names other callers use. */
    val palette: AppColors
        @Composable @ReadOnlyComposable get() = LocalThemeState.current

    val colorScheme: AppColors
        @Composable @ReadOnlyComposable get() = LocalThemeState.current

    val themeValues: AppColors
        @Composable @ReadOnlyComposable get() = LocalThemeState.current

    val typography: AppTypography
        get() = AppTypography

    /** The colours of a screen's header. */
    val headerColors: HeaderColors
        @Composable @ReadOnlyComposable get() = HeaderColors(title = LocalThemeState.current.textPrimary)

    /** The colours of progress indicators: the [IndicatorColors.track] under the moving arc. */
    val indicatorColors: IndicatorColors
        @Composable @ReadOnlyComposable get() = IndicatorColors(track = LocalThemeState.current.divider)

    /** The same styles as [typography], under the name the onboarding screens use. */
    val textStyles: AppTypography
        get() = AppTypography
}

/**
 * Gives [content] the app's colours (dark ones when [darkTheme]) and type scale, both as [AppTheme]
 * values and as the MaterialTheme that Material components read.
 */
@Composable
fun AppTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit,
) {
    val colors = if (darkTheme) AppColors.Dark else AppColors.Light
    CompositionLocalProvider(LocalThemeState provides colors) {
        MaterialTheme(
            colorScheme = colors.scheme,
            typography = AppTypography.material,
            content = content,
        )
    }
}

/** The colours of a screen's header: its [title]. */
data class HeaderColors(val title: androidx.compose.ui.graphics.Color)

/** The colours of a progress indicator: its [track]. */
data class IndicatorColors(val track: androidx.compose.ui.graphics.Color)
