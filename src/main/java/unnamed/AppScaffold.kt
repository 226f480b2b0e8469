package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable

/**
 * The app's screen frame: [surfaceContent] (the top bar) above [content], on the theme's
 * background; [content] gets the padding that keeps it clear of the top bar.
 */
@Composable
fun appScaffold(
    surfaceContent: @Composable () -> Unit,
    content: @Composable (PaddingValues) -> Unit,
) {
    Scaffold(
        topBar = surfaceContent,
        backgroundColor = AppTheme.colors.background,
        content = content,
    )
}
