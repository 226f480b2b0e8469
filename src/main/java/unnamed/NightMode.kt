package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** Whether the content is drawn with the app's dark colours. */
@Composable
@ReadOnlyComposable
fun isNightMode(): Boolean = AppTheme.colors.isDark
