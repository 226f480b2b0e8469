package unnamed

import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.WindowHeightSizeClass
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/** The window's width and height size classes. */
class WindowLayoutSizeClass(val widthClass: WindowWidthSizeClass, val heightClass: WindowHeightSizeClass)

/** What the layout code knows of the current window: its [sizeClass]. */
class WindowLayoutInfo(val sizeClass: WindowLayoutSizeClass)

/**
 * The current window's layout info: its container size in dp, classified by Material's
 * breakpoints (width 600/840 dp, height 480/900 dp).
 */
@OptIn(ExperimentalMaterial3WindowSizeClassApi::class)
@Composable
fun currentWindowLayoutInfo(): WindowLayoutInfo {
    val size = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current.density
    val sizeClass = WindowSizeClass.calculateFromSize(DpSize((size.width / density).dp, (size.height / density).dp))
    return WindowLayoutInfo(WindowLayoutSizeClass(sizeClass.widthSizeClass, sizeClass.heightSizeClass))
}
