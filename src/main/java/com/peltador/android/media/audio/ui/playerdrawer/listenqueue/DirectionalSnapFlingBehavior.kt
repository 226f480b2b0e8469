package com.peltador.android.media.audio.ui.playerdrawer.listenqueue

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.animation.core.spring

/**
 * Custom fling behavior that picks the snap target from the current offset and anchor.
 *
 * Once the scaled offset passes 30% of the way from the revealed to the dismissed position
 * (or the state is already heading to dismissed), snaps to dismissed.
 * Otherwise targets an anchor based on the position relative to the current anchor.
 */
@OptIn(ExperimentalFoundationApi::class)
class DirectionalSnapFlingBehavior(
    private val anchoredState: AnchoredDraggableState<SwipeAnchor>,
    private val flingScale: Float,
) : FlingBehavior {
    override suspend fun ScrollScope.performFling(
        initialVelocity: Float
    ): Float {
        val currentOffset = anchoredState.offset
        val currentAnchor = anchoredState.currentValue
        val scaledOffset = currentOffset * flingScale

        val revealedPos = anchoredState.anchors.positionOf(SwipeAnchor.Revealed) * flingScale
        val dismissedPos = anchoredState.anchors.positionOf(SwipeAnchor.Dismissed) * flingScale
        // Dismiss threshold is 30% of the way from revealed to dismissed, e.g. revealed 100,
        // dismissed 300 gives 100 + 200 * 0.3 = 160.
        val upwardThreshold = revealedPos + (dismissedPos - revealedPos) * 0.3f

        val target = when {
            // A NaN offset makes every comparison below false, so stay on the current anchor.
            currentOffset.isNaN() -> currentAnchor

            // Already animating toward dismissed, continue there
            anchoredState.targetValue == SwipeAnchor.Dismissed -> SwipeAnchor.Dismissed

            scaledOffset >= upwardThreshold -> SwipeAnchor.Dismissed

            currentAnchor == SwipeAnchor.Closed ->
                if (scaledOffset > 0f) SwipeAnchor.Revealed else currentAnchor

            currentAnchor == SwipeAnchor.Revealed ->
                if (scaledOffset < revealedPos) SwipeAnchor.Closed else currentAnchor

            currentAnchor == SwipeAnchor.Dismissed ->
                if (scaledOffset < dismissedPos) SwipeAnchor.Closed else currentAnchor

            else -> currentAnchor
        }

        // Target offset is unscaled because the animation drives the real drag offset; flingScale
        // only affects which anchor is chosen.
        val targetOffset = anchoredState.anchors.positionOf(target)
        if (!targetOffset.isNaN() && !currentOffset.isNaN()) {
            if (targetOffset != currentOffset) {
                var lastValue = currentOffset
                Animatable(currentOffset)
                    .animateTo(
                        targetValue = targetOffset,
                        animationSpec = spring(),
                        initialVelocity = initialVelocity,
                    ) {
                        // Apply the incremental delta from the animation to the actual drag offset.
                        scrollBy(value - lastValue)
                        lastValue = value
                    }
            }
        }

        // Reports all velocity as consumed, so none is passed on to a parent fling.
        return 0f
    }
}
