package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.LocalContentColor
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** One colour of the ribbon, read from the app's theme where it is drawn. */
class RibbonColor(private val pick: @Composable () -> Color) {
    @Composable
    fun color(): Color = pick()
}

/** The ribbon screen's colours. */
object RibbonColors {
    /** Behind the banner, the header and the tab row. */
    val toolbar = RibbonColor { AppTheme.colors.headerBackground }
}

/** The ribbon screen's sizes. */
object RibbonDimens {
    /** Above the name plate and the search button of the header. */
    val headerTopPadding: Dp = 8.dp
}

/**
 * The app's theme for the ribbon's toolbar, whose Material (2) icons and buttons take the header's
 * content colour.
 */
@Composable
fun ToolbarTheme(content: @Composable () -> Unit) {
    AppTheme {
        CompositionLocalProvider(LocalContentColor provides AppTheme.colors.iconPrimary) {
            content()
        }
    }
}

/** The app's theme for the full-screen search dialog: its content on the theme's background. */
@Composable
fun SearchDialogTheme(content: @Composable () -> Unit) {
    AppTheme {
        Surface(
            modifier = Modifier.fillMaxSize(),
            color = AppTheme.colors.background,
            contentColor = AppTheme.colors.textPrimary,
        ) {
            CompositionLocalProvider(LocalContentColor provides AppTheme.colors.textPrimary) {
                content()
            }
        }
    }
}
