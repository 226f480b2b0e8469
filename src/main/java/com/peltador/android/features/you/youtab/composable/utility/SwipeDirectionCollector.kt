/*
 * Turns pairs of a flag and an integer into swipe callbacks. The tracker's directionOf maps the
 * integer to a direction.
 */
package com.peltador.android.features.you.youtab.composable.utility

import com.peltador.android.features.you.youtab.utility.SwipeDirection
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SwipeTracker

internal class SwipeDirectionCollector(
    private val tracker: SwipeTracker,
    private val onSwipe: (SwipeDirection) -> Unit
) : FlowCollector<Pair<Boolean, Int>> {
    override suspend fun emit(
        value: Pair<Boolean, Int>
    ) = with(value) {
        // Pairs whose first value is true are skipped. When directionOf returns null, onSwipe is
        // not called.
        if (!first) {
            tracker.directionOf(second)?.let { direction ->
                onSwipe(direction)
            }
        }
    }
}
