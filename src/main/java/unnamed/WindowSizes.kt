@file:JvmName("WindowSizes")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.window.core.layout.WindowSizeClass
import androidx.window.core.layout.computeWindowSizeClass

/** The current window: its size in dp and its size class. */
class WindowSizeInfo(
    val sizeCandidate: SizeCandidate,
    val windowSizeClass: WindowSizeClass,
)

/**
 * The current window from the configuration; with large widths supported the size class uses the
 * width breakpoints up to extra-large (V2), otherwise up to expanded (V1).
 */
@Composable
fun rememberSizeCandidate(supportLargeAndXLargeWidth: Boolean = false): WindowSizeInfo {
    val configuration = LocalConfiguration.current
    val widthDp = configuration.screenWidthDp
    val heightDp = configuration.screenHeightDp
    return remember(widthDp, heightDp, supportLargeAndXLargeWidth) {
        val breakpoints =
            if (supportLargeAndXLargeWidth) WindowSizeClass.BREAKPOINTS_V2 else WindowSizeClass.BREAKPOINTS_V1
        WindowSizeInfo(
            SizeCandidate(widthDp.toFloat(), heightDp.toFloat()),
            breakpoints.computeWindowSizeClass(widthDp, heightDp),
        )
    }
}

/** [rememberSizeCandidate] under the name the watch tab calls. */
@Composable
fun currentWindowSizes(supportLargeAndXLargeWidth: Boolean): WindowSizeInfo =
    rememberSizeCandidate(supportLargeAndXLargeWidth)
