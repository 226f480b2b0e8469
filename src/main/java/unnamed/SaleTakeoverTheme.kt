package unnamed

import androidx.compose.runtime.Composable

/**
 * The sale takeover's theme: [theme] drawn dark when [isDialogBlocked] (the caller's choice of the
 * device's dark setting, or its reverse in the free month's final days), light otherwise.
 */
@Composable
fun SaleTakeoverTheme(
    theme: TplTheme,
    isDialogBlocked: Boolean,
    content: @Composable () -> Unit,
) {
    TplTheme(theme = theme, darkTheme = isDialogBlocked, content = content)
}
