package com.peltador.android.utils.composeutils.nestedscroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.properties.Delegates

/**
 * Provides a [Direction] that tracks if a [nestedScroll] is scrolling up or down.
 */
class DirectionScrollObserver(private val onDirectionChanged: (Direction) -> Unit) : NestedScrollConnection {

    enum class Direction {
        /** No scroll up or down. */
        NONE,

        /** Scrolling up. */
        UP,

        /** Scrolling down. */
        DOWN
    }

    /**
     * Runs on every assignment, even when the value is unchanged, so the callback fires on each
     * post-scroll pass.
     */
    private var direction by Delegates.observable(Direction.NONE) { _, _, newValue ->
        onDirectionChanged(newValue)
    }

    /**
     * @suppress
     */
    override fun onPostScroll(
        consumed: Offset,
        available: Offset,
        source: NestedScrollSource
    ): Offset {
        // Judged by the scroll actually consumed, so once content stops at an edge the direction
        // falls back to NONE.
        direction = when {
            consumed.y > 0 -> Direction.UP
            consumed.y < 0 -> Direction.DOWN
            else -> Direction.NONE
        }

        return Offset.Zero
    }
}
