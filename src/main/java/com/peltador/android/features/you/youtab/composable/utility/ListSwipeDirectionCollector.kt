/*
 * Turns pairs of a flag and a list position into swipe callbacks by asking the tracker for a
 * direction.
 */
package com.peltador.android.features.you.youtab.composable.utility

import com.peltador.android.features.you.youtab.utility.SwipeDirection
import kotlinx.coroutines.flow.FlowCollector
import unnamed.SwipeTracker

internal class LazyListCarouselSwipeDirectionCollector(
    private val tracker: SwipeTracker,
    private val onSwipe: (SwipeDirection) -> Unit
) : FlowCollector<Pair<Boolean, Pair<*, *>>> {
    override suspend fun emit(
        value: Pair<Boolean, Pair<*, *>>
    ) = with(value) {
        // A pair is ignored while its first value is true. Otherwise a null direction from the
        // tracker means onSwipe is not called.
        if (!first) {
            tracker.directionOfListPosition(second)?.let { direction ->
                onSwipe(direction)
            }
        }
    }
}
