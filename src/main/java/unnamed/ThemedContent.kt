package unnamed

import androidx.compose.runtime.Composable

/** Runs [content] in the app theme, dark when the system is. */
@Composable
fun ThemedContent(content: @Composable () -> Unit) {
    AppTheme(content = content)
}
