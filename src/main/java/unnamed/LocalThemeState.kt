package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/** The colours that [AppTheme] provides; light ones outside any theme. */
val LocalThemeState: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf { AppColors.Light }
