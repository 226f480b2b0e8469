package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.computeWindowSizeClass

/**
 * The window the watch tab is drawn in, read as a [WindowSizeClass] from the current configuration.
 * With large widths supported, the width breakpoints go up to extra-large (the V2 set); otherwise
 * they stop at expanded (V1).
 */
object AdaptiveWindow {
    class WindowInfo(private val windowSizeClass: WindowSizeClass) {
        /** The window's size class. */
        fun windowSizeClass(): WindowSizeClass = windowSizeClass
    }

    @Composable
    fun currentWindowAdaptiveInfo(supportLargeAndXLargeWidth: Boolean): WindowInfo {
        val configuration = LocalConfiguration.current
        val widthDp = configuration.screenWidthDp
        val heightDp = configuration.screenHeightDp
        return remember(widthDp, heightDp, supportLargeAndXLargeWidth) {
            val breakpoints =
                if (supportLargeAndXLargeWidth) WindowSizeClass.BREAKPOINTS_V2 else WindowSizeClass.BREAKPOINTS_V1
            WindowInfo(breakpoints.computeWindowSizeClass(widthDp, heightDp))
        }
    }
}
