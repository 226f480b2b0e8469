package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.window.core.layout.WindowSizeClass

/** How far the watch tab's top header reaches up into the status bar area. */
object HeaderInsets {
    fun statusBarOverlap(windowSizeClass: WindowSizeClass): Dp = if (ScreenSize.isLarge(windowSizeClass)) 12.dp else 8.dp
}
