package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.core.view.WindowCompat

/**
 * Sets [content] as the activity's Compose content, drawn edge to edge behind the system bars;
 * the content keeps clear of them with its own window insets.
 */
fun ComponentActivity.setContentImmersive(content: @Composable () -> Unit) {
    WindowCompat.setDecorFitsSystemWindows(window, false)
    setContent(content = content)
}
