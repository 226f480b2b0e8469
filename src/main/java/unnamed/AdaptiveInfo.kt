package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo

/** The size of the window the composition is shown in, in dp. */
class AdaptiveWindowSizeClass(val widthDp: Float, val heightDp: Float) {
    /** True when the window is at least [breakpointDp] wide (600 is the usual tablet width). */
    fun isWidthAtLeast(breakpointDp: Int): Boolean = widthDp >= breakpointDp

    /** True when the window is at least [breakpointDp] tall. */
    fun isHeightAtLeast(breakpointDp: Int): Boolean = heightDp >= breakpointDp
}

/** What a layout adapts to: the window's size class. */
class AdaptiveInfo(val windowSizeClass: AdaptiveWindowSizeClass)

/** The adaptive info of the current window, read again when the window's size changes. */
@Composable
fun currentAdaptiveInfo(): AdaptiveInfo {
    val size = LocalWindowInfo.current.containerSize
    val density = LocalDensity.current.density
    return AdaptiveInfo(AdaptiveWindowSizeClass(size.width / density, size.height / density))
}
