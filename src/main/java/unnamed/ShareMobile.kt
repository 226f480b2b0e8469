package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

// A bridge of the share sheet's lowered composables (see ShareSheetLowered.kt): a top-level function, so that
// its changed and default masks hold the lowered call's slots, with no receiver slot.
/** The share sheet's theme for its content: the app theme, light or dark as asked. */
@JvmName("withTheme")
@Composable
fun shareSheetWithTheme(modifier: Modifier? = null, lightTheme: Boolean, content: @Composable () -> Unit) {
    CompositionLocalProvider(
        LocalThemeState provides if (lightTheme) AppColors.Light else AppColors.Dark,
        LocalDarkTheme provides !lightTheme,
        content = content,
    )
}
