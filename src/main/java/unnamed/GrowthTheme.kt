package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The growth screens' theme: [theme] provided to the content (light or dark as the system is) over
 * plain Material 3.
 */
@Composable
fun GrowthTheme(
    theme: ThemeConfig,
    content: @Composable () -> Unit,
) {
    TplTheme(theme = theme) {
        MaterialTheme(content = content)
    }
}
