package unnamed

import androidx.compose.runtime.Composable

/**
 * The sale takeover's theme: [theme] drawn dark when [darkTheme] (the caller's choice of the
 * device's dark setting, or its reverse in the free month's final days), light otherwise.
 */
@Composable
fun SaleTakeoverTheme(
    theme: TplTheme,
    darkTheme: Boolean,
    content: @Composable () -> Unit,
) {
    TplTheme(theme = theme, darkTheme = darkTheme, content = content)
}
