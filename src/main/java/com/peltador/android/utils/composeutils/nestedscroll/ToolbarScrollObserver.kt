package com.peltador.android.utils.composeutils.nestedscroll

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/**
 * Tracks how far the toolbar is pushed up. scrollOffset stays within [-toolbarHeight, 0], where 0
 * is fully shown and -toolbarHeight is fully hidden.
 */
class ToolbarScrollObserver(val toolbarHeight: Float) : NestedScrollConnection {

    private val scrollOffsetState = mutableStateOf(0f)

    var scrollOffset: Float by scrollOffsetState

    /**
     * Because of the clamp on scrollOffset, this stays within [0, toolbarHeight]. For example, a
     * height of 100 with an offset of -30 gives 70.
     */
    private val toolbarHeightPxState = derivedStateOf {
        toolbarHeight + scrollOffset
    }

    val toolbarHeightPx by toolbarHeightPxState

    /** Moves the toolbar to [offset] (0 shows it fully), kept within its range. */
    fun setOffset(offset: Float) {
        scrollOffset = offset.coerceIn(-toolbarHeight, 0f)
    }

    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // the toolbar follows half of the consumed scroll, between fully hidden and fully shown
        val sign = 0.5f
        // With a height of 100 and a consumed.y of -40, the offset moves by -20. A negative
        // consumed.y pushes the toolbar up toward hidden.
        scrollOffset =
            (scrollOffset + consumed.y * sign).coerceIn(-toolbarHeight, 0f)
        // None of the leftover scroll is claimed, so the parent still receives all of it.
        return Offset.Zero
    }

    @Composable
    fun TopToolbarSpacer() {
        // This uses the full toolbarHeight, not toolbarHeightPx, so the spacer does not resize
        // while scrolling.
        Spacer(Modifier.height(toolbarHeightDp()))
    }

    /** The list's first item under the toolbar: the same spacer, under the name the games hub uses. */
    @Composable
    fun Observe() {
        TopToolbarSpacer()
    }

    @Composable
    fun toolbarHeightDp(): Dp =
        with(LocalDensity.current) {
            toolbarHeight.toDp()
        }
}
