package com.peltador.android.utils.composeutils.nestedscroll

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

fun Modifier.offsetToolbar(toolbarScrollObserver: ToolbarScrollObserver): Modifier {
    // The lambda form reads scrollOffset during placement, so scroll changes move the toolbar
    // without recomposing the caller.
    return offset {
        // The offset is vertical only and rounded to whole pixels. For example, -12.6 becomes -13.
        IntOffset(0, toolbarScrollObserver.scrollOffset.roundToInt())
    }
}

/** The name the screens use for [offsetToolbar]. */
fun Modifier.toolbarScrollObserver(toolbarScrollObserver: ToolbarScrollObserver): Modifier = offsetToolbar(toolbarScrollObserver)

/**
 * A composable that creates and remembers a [ToolbarScrollObserver] for a toolbar of the given height.
 * The created [ToolbarScrollObserver] instance is keyed to the toolbar height in pixels for the current density.
 *
 * @param toolbarHeight The height of the toolbar.
 * @return A [ToolbarScrollObserver] instance keyed to the toolbar height in pixels.
 */
@Composable
fun rememberToolbarScrollObserver(toolbarHeight: Dp): ToolbarScrollObserver {
    val toolbarPxHeight = with(LocalDensity.current) {
        toolbarHeight.toPx()
    }
    // Keyed on the pixel height, so a density or height change creates a new observer and the
    // scroll offset resets to 0.
    return remember(toolbarPxHeight) {
        ToolbarScrollObserver(toolbarPxHeight)
    }
}
