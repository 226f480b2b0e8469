/*
 * Watches nested scrolling and reports a coarse vertical direction to a callback after child
 * content has scrolled. It consumes nothing, so parents still receive the full remaining delta.
 */
package com.peltador.android.utils.composeutils.scrollobserver

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

import kotlin.properties.Delegates

class DirectionScrollObserver(
    private val onDirection: (Direction) -> Unit
) : NestedScrollConnection {
    enum class Direction { NONE, UP, DOWN }

    /**
     * Delegates.observable calls onDirection after every assignment, not only on changes, so
     * repeated directions and NONE are reported too. The initial NONE triggers no call.
     */
    private var direction: Direction by Delegates.observable(
        Direction.NONE,
        onChange = { _, _, newValue -> onDirection(newValue) }
    )

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        val y = consumed.y
        // Positive consumed y maps to UP and negative to DOWN, e.g. consumed y of -30 yields DOWN.
        // A zero delta yields NONE.
        val direction = when {
            y > 0f -> Direction.UP
            y < 0f -> Direction.DOWN
            else -> Direction.NONE
        }
        this.direction = direction
        return Offset.Zero
    }
}
