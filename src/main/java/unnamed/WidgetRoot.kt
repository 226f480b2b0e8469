package unnamed

import androidx.compose.runtime.Composable
import androidx.glance.GlanceComposable
import androidx.glance.GlanceTheme

/** The root of a widget's content: the Glance theme its colours are read under. */
@Composable
fun WidgetRoot(content: @GlanceComposable @Composable () -> Unit) {
    GlanceTheme(content = content)
}
