package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** Entry to the theme's colour roles for code that reads them as tokens. */
object ColorTokens {
    val current: AppColors
        @Composable @ReadOnlyComposable get() = LocalThemeState.current

    /** The same colours, for code that reads them as a call. */
    @Composable
    @ReadOnlyComposable
    fun current(): AppColors = LocalThemeState.current

    val colors: AppColors
        @Composable @ReadOnlyComposable get() = LocalThemeState.current

    /** The strongest neutral: the main text and icon colour. */
    val contentPrimary: TPLSwatch get() = TplColors.neutralStrongest
}
