package unnamed

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass

/** True when the window is compact in width (a phone held upright). */
fun isCompact(windowSizeClass: WindowSizeClass): Boolean =
    windowSizeClass.widthSizeClass == WindowWidthSizeClass.Compact

@JvmName("isCompactWindow")
fun WindowSizeClass.isCompact(): Boolean = isCompact(this)
