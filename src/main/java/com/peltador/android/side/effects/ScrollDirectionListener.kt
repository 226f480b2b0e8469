/*
 * Maps scroll deltas to enter or exit calls on one side effect; the first matching branch wins, so
 * an upward move past the touch slop always exits.
 */
package com.peltador.android.side.effects

import android.view.ViewConfiguration
import kotlin.math.abs

class ScrollDirectionListener(
    private val callbacks: SideEffect,
    private val config: ViewConfiguration
) : OnScrollListener {

    private fun isIdle(scrollY: Int, dy: Int) = (scrollY == -1 && dy == 0)

    override fun onScrolling(scrollY: Int, dy: Int) {
        when {
            abs(dy) >= config.scaledTouchSlop && dy < 0 -> callbacks.onExit()
            // With a slop of 8, dy 10 at scrollY 200 enters, while dy 3 matches no branch and
            // changes nothing.
            abs(dy) >= config.scaledTouchSlop && scrollY > 0 -> callbacks.onEnter()

            scrollY == 0 -> callbacks.onExit()
            isIdle(scrollY, dy) -> callbacks.onExit()
        }
    }
}
