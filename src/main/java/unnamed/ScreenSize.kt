package unnamed

import androidx.window.core.layout.WindowSizeClass

/** Whether a window counts as a large screen for the watch tab's controls. */
object ScreenSize {
    /** At least medium width and medium height (600 x 480 dp). */
    fun isLarge(windowSizeClass: WindowSizeClass): Boolean =
        windowSizeClass.isAtLeastBreakpoint(
            WindowSizeClass.WIDTH_DP_MEDIUM_LOWER_BOUND,
            WindowSizeClass.HEIGHT_DP_MEDIUM_LOWER_BOUND,
        )
}
