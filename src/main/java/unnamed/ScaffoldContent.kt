package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Runs [content] in the app theme on a full-screen surface of the theme's background colour. */
@Composable
fun ScaffoldContent(content: @Composable () -> Unit) {
    AppTheme {
        Surface(modifier = Modifier.fillMaxSize(), color = AppTheme.colors.background) {
            content()
        }
    }
}
