package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf

/** The colours that [AppTheme] provides; light ones outside any theme. */
val LocalThemeState: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors.Light }

/** [LocalThemeState] under the name the listen screens provide their palette's colours by. */
val LocalAppColors: ProvidableCompositionLocal<AppColors> get() = LocalThemeState

/** The provided colours, as the comments theme reads its palette roles (`LocalThemeState.palette`). */
val ProvidableCompositionLocal<AppColors>.palette: AppColors
    @Composable @ReadOnlyComposable get() = current
